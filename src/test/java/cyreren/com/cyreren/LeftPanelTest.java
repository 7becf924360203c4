/*
 * Tests MainActivity's left panel: the category chips in rv_list, the more and less buttons, the
 * edit-categories screen and the bookmark tab. The static helpers are shared with other test
 * classes. chips opens the panel when needed and reads the shown chip names, tap sends a touch
 * down and up at a chip's centre, and feed lists the titles of article pages. login goes through
 * the logged-out bookmark tab to Login. register makes a verified user at the stub server, and
 * post sends a JSON body to one of its web services and parses the reply.
 */
package cyreren.com.cyreren;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The left panel (drawer icon): category chips, more and less, my categories, bookmarks (issue 9). */
@RunWith(RobolectricTestRunner.class)
public class LeftPanelTest {

    /** The server's categories (stubs/server-data.json), in their order: more than 6, so that more and less differ. */
    static final List<String> ALL = List.of("Temples", "Festivals", "Mantras", "Pilgrimage", "Stories", "Yoga and Meditation", "Bhajans");

    @Test
    public void tappingAChipShowsOnlyThatCategorysArticles() throws Exception {
        MainActivity m = AppDriver.launchMain();
        tap(m, "Mantras");
        assertEquals("Mantras", ((TextView) m.findViewById(R.id.heading)).getText().toString());
        // Only the two type-1 articles filed under Mantras remain in the feed.
        assertEquals(List.of("Chanting Om Namah Shivaya", "The Gayatri Mantra"), feed(m));
    }

    @Test
    public void moreAndLessChangeHowManyChipsShow() throws Exception {
        MainActivity m = AppDriver.launchMain();
        // By default only the first six of the seven categories show.
        assertEquals(ALL.subList(0, 6), chips(m));
        m.findViewById(R.id.morebtn).performClick();
        AppDriver.settle(500);
        assertEquals(ALL, chips(m));
        // Once every chip shows, the more button is hidden.
        assertEquals(View.GONE, m.findViewById(R.id.morebtn).getVisibility());
        m.findViewById(R.id.lessbtn).performClick();
        AppDriver.settle(500);
        assertEquals(ALL.subList(0, 6), chips(m));
    }

    @Test
    public void aSavedCategoryChoiceComesBackFromTheServerAfterANewStart() throws Exception {
        // A new user, so the saved choice starts from nothing.
        String email = register();
        MainActivity m = AppDriver.launchMain();
        login(m, email);
        m.findViewById(R.id.editcats).performClick();
        Activity edit = AppDriver.follow(m);
        ListView list = edit.findViewById(R.id.catlist);
        for (String name : List.of("Festivals", "Stories")) {
            // The row index is the name's place in ALL, so the list's rows are taken to be in the
            // server's order.
            int i = ALL.indexOf(name);
            list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        }
        edit.findViewById(R.id.savecat).performClick();
        AppDriver.settle(1000);
        assertEquals(List.of("Festivals", "Stories"), chips(m));
        // a new start on a fresh install: the app's data is gone, the server keeps the choice
        File prefs = new File(m.getApplicationInfo().dataDir, "shared_prefs");
        for (String f : prefs.list()) {
            m.deleteSharedPreferences(f.replace(".xml", ""));
        }
        m.deleteDatabase("CyreRen");
        MainActivity again = AppDriver.launchMain();
        // Before login, the restarted app does not show the saved choice.
        assertNotEquals(List.of("Festivals", "Stories"), chips(again));
        login(again, email);
        // After login the choice is back, so it can only have come from the server.
        assertEquals(List.of("Festivals", "Stories"), chips(again));
    }

    @Test
    public void theBookmarkTabListsTheUsersBookmarksAndOpensOne() throws Exception {
        MainActivity m = AppDriver.launchMain();
        login(m, "demo@example.com", "demo1234"); // demo has bookmarks 101 and 104
        m.findViewById(R.id.bookmarkclick).performClick();
        AppDriver.settle(1500);
        ListView list = m.findViewById(R.id.bookmarklistview);
        assertEquals(View.VISIBLE, m.findViewById(R.id.booklay).getVisibility());
        // Each bookmark row reads its title, then its date.
        assertEquals(List.of("Walking the Parikrama", "23 Jan 2025"), AppDriver.texts(list.getAdapter().getView(0, null, list)));
        assertEquals(List.of("The Morning Aarti", "02 Jan 2025"), AppDriver.texts(list.getAdapter().getView(1, null, list)));
        assertEquals(2, list.getAdapter().getCount());
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Activity read = AppDriver.follow(m);
        // The reading screen gets the "bookmark" view extra and loads the page of the tapped
        // bookmark, article 104.
        assertEquals("bookmark", read.getIntent().getStringExtra("view"));
        assertEquals("https://www.app-host.example/articledetails/1/104/1", shadowOf((WebView) read.findViewById(R.id.webview01)).getLastLoadedUrl());
    }

    @Test
    public void aUserWithNoBookmarksSeesTheNoBookmarkView() throws Exception {
        MainActivity m = AppDriver.launchMain();
        login(m, register());
        m.findViewById(R.id.bookmarkclick).performClick();
        AppDriver.settle(1500);
        assertEquals(View.VISIBLE, m.findViewById(R.id.nobookmarkfound).getVisibility());
        // With no bookmarks, the empty view shows and the bookmark layout stays hidden.
        assertEquals(View.GONE, m.findViewById(R.id.booklay).getVisibility());
    }

    @Test
    public void aLoggedOutUserTappingBookmarksIsSentToLogin() throws Exception {
        MainActivity m = AppDriver.launchMain();
        m.findViewById(R.id.bookmarkclick).performClick();
        // Logged out, the tap starts Login, while the panel's category layout stays visible.
        Intent next = shadowOf(m).getNextStartedActivity();
        assertEquals(activityAll.Login.class.getName(), next.getComponent().getClassName());
        assertEquals(View.VISIBLE, m.findViewById(R.id.catlayout).getVisibility());
    }

    /** The names on the shown chips of rv_list, opening the panel first. */
    static List<String> chips(MainActivity m) {
        // The drawer icon is tapped only when the panel is not already shown.
        if (!m.findViewById(R.id.leftview).isShown()) {
            m.findViewById(R.id.drawericon).performClick();
            AppDriver.settle(800);
        }
        RecyclerView rv = m.findViewById(R.id.rv_list);
        List<String> out = new ArrayList<>();
        // Only the children the RecyclerView currently has are read, so a chip that is not laid
        // out would be missing.
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(((TextView) rv.getChildAt(i).findViewById(R.id.tag_text)).getText().toString());
        }
        return out;
    }

    /** Taps the chip with that name, as a finger does. */
    static void tap(MainActivity m, String name) {
        RecyclerView rv = m.findViewById(R.id.rv_list);
        // A chip's place in chips() is also its child index; an absent name gives -1 and no child.
        View c = rv.getChildAt(chips(m).indexOf(name));
        // The chip's centre in the RecyclerView's coordinates: left 100 and width 80 give x = 140.
        float x = c.getLeft() + c.getWidth() / 2f, y = c.getTop() + c.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // The events go to the RecyclerView, not the chip, so its own touch handling decides which
        // chip was hit.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppDriver.settle(1500);
    }

    /** The titles of the feed's article pages. */
    static List<String> feed(MainActivity m) {
        List<String> out = new ArrayList<>();
        for (Artical_List_Get a : m.articallistnewGlobal) {
            // Only type "1" entries count as article pages; other types are skipped.
            if (a.getartType().equals("1")) {
                out.add(a.getarticleTitle());
            }
        }
        return out;
    }

    static void login(MainActivity m, String email) throws Exception {
        // left1234 is the password that register gives every user it makes.
        login(m, email, "left1234");
    }

    /** Logs in as the app does it: the logged-out bookmark tab opens Login, whose reply ends in Logincomplete.done. */
    static void login(MainActivity m, String email, String password) throws Exception {
        m.findViewById(R.id.bookmarkclick).performClick();
        Activity login = AppDriver.follow(m);
        ((EditText) login.findViewById(R.id.login_Username)).setText(email);
        ((EditText) login.findViewById(R.id.login_Password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        // Waits at most 50 rounds for Login to finish after its reply.
        for (int i = 0; i < 50 && !login.isFinishing(); i++) {
            AppDriver.settle(100);
        }
        // The test fails here if the credentials did not close Login.
        assertTrue(login.isFinishing());
        AppDriver.settle(1500);
    }

    /** A new verified user (password left1234) made at the server; returns the e-mail. */
    static String register() throws Exception {
        AppDriver.server();
        // nanoTime makes every address new, so repeated registrations never collide.
        String email = "left" + System.nanoTime() + "@example.com";
        // The reply's data holds the new userId and its otp, which the next call sends back to
        // verify the user.
        JSONObject d = post("registration", "{\"name\":\"Left Tester\",\"email\":\"" + email
                + "\",\"password\":\"left1234\",\"countryCode\":\"+91\",\"mobileNumber\":\"9812345678\"}").getJSONObject("data");
        // The otpValidation reply is not checked.
        post("otpValidation", "{\"userId\":\"" + d.getString("userId") + "\",\"otp\":\"" + d.getString("otp") + "\"}");
        return email;
    }

    static JSONObject post(String service, String body) throws Exception {
        // The service name is added to the stub server's webservices path.
        HttpURLConnection c = (HttpURLConnection) new URL("http://www.shrineportal.example/webservices/" + service).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) {
            o.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // The "\\A" delimiter returns the whole reply as one token for the JSON parser.
        try (Scanner s = new Scanner(c.getInputStream(), "UTF-8")) {
            return new JSONObject(s.useDelimiter("\\A").next());
        }
    }
}
