package cyreren.com.cyreren;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;

import java.net.ServerSocket;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prirevia.HTTPURLConnection;

/** The logic of the shared classes that jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class SharedClassesTest {

    @Test
    public void serverDataReturnsTheReplyOrNullWhenNothingAnswers() throws Exception {
        AppDriver.server();
        String reply = new HTTPURLConnection().ServerData("http://www.backend-host.example/webservices/catageoryListing", "{\"languageId\":\"1\"}");
        assertTrue(reply, reply.contains("\"categories\""));

        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        assertNull(new HTTPURLConnection().ServerData("http://127.0.0.1:" + port + "/webservices/login", "{}"));
    }

    @Test
    public void aNotificationKeepsThePositionItIsMovedTo() {
        DBHelper.dbHelper = null;
        DBHelper db = DBHelper.getInstance(RuntimeEnvironment.getApplication());
        ContentValues v = new ContentValues();
        v.put("message", "Diwali greetings");
        long id = db.insert("NOTIFICATION", v);
        assertTrue(db.updateItemPosition(id, 2));
        Cursor c = db.select("NOTIFICATION", new String[]{"item_position"}, null, null, null, null, null);
        assertTrue(c.moveToFirst());
        assertEquals(2, c.getInt(0));
    }

    @Test
    public void setLocaleSwitchesTheResourcesBetweenHindiAndEnglish() {
        Application app = RuntimeEnvironment.getApplication();
        SessionManager sessionManager = new SessionManager(app);
        Locale before = Locale.getDefault();
        try {
            sessionManager.setLanguage("hi");
            LocaleUtil.setLocale(app);
            assertEquals("और देखें", app.getString(R.string.More));
            sessionManager.setLanguage("en");
            LocaleUtil.setLocale(app);
            assertEquals("More", app.getString(R.string.More));
        } finally {
            Locale.setDefault(before);
        }
    }
}
