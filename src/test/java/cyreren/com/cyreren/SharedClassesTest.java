/*
 * Tests the shared classes the app's screens rely on: the HTTP posting helper, the database
 * helper, the advert manager and the locale switch. The HTTP test runs one request against
 * AppDriver.server() and one against a port nothing listens on. The advert test feeds a hand-built
 * JSON reply to AdvertiseManager and reads back the filtered list from GlobalArrayList. The locale
 * test sets the language through SessionManager before each LocaleUtil.setLocale call.
 */
package cyreren.com.cyreren;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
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
        // Binding port 0 lets the system pick a free port, and the socket is closed at once, so
        // nothing answers there and ServerData must return null.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        assertNull(new HTTPURLConnection().ServerData("http://127.0.0.1:" + port + "/webservices/login", "{}"));
    }

    @Test
    public void aNotificationKeepsThePositionItIsMovedTo() {
        // Clearing the static helper makes getInstance build one on this test's application rather
        // than reuse one from an earlier test.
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
    public void advertsShowOnlyWhileTheirDatesAndTimesHold() {
        // An advert (its url here names it) whose dates are current, one whose dates have passed, one with no dates or times set.
        String ad = "{\"advtId\":\"%1$s\",\"advtImage\":\"\",\"advtUrl\":\"%1$s\",\"status\":\"1\",\"displayBetweenDates\":%2$s,\"displayBetweenTime\":%3$s}";
        // The time window spans the whole day, so only the dates decide: advert 2 ended on
        // 12/31/2024 and is dropped, while advert 3 has no dates or times and is kept.
        String day = "{\"startTime\":\"00:00\",\"endTime\":\"23:59\"}";
        new SelvoTec.HashMapClass.AdvertiseManager(RuntimeEnvironment.getApplication()).getResponse("{\"data\":{\"showAdvtAfterArticles\":\"5\","
                + "\"showShareScreenAfterAdvt\":\"2\",\"updateCount\":\"1\",\"Languages\":[],\"Advertisments\":["
                + String.format(ad, "1", "{\"startDate\":\"01/01/2024\",\"endDate\":\"12/31/2099\"}", day) + ","
                + String.format(ad, "2", "{\"startDate\":\"01/01/2024\",\"endDate\":\"12/31/2024\"}", day) + ","
                + String.format(ad, "3", "{}", "{}") + "]}}");
        List<String> shown = new ArrayList<>();
        for (AdvertiseGetSet a : SelvoTec.HashMapClass.GlobalArrayList.getAdvertisementArray()) {
            shown.add(a.getadvtUrl());
        }
        // The list keeps the order of the reply, so advert 1 comes before advert 3.
        assertEquals(List.of("1", "3"), shown);
    }

    @Test
    public void setLocaleSwitchesTheResourcesBetweenHindiAndEnglish() {
        Application app = RuntimeEnvironment.getApplication();
        SessionManager sessionManager = new SessionManager(app);
        // The default locale is restored in finally, so later tests do not run under the language
        // this test left.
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
