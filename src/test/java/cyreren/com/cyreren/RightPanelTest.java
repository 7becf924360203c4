/*
 * Tests MainActivity's right panel, opened by the dots icon: push messages and their badge,
 * switching to Hindi, and the menu's invite, about, rate, feedback and e-seva history entries.
 * menu() and open() reach entries by position: 0 opens Login while logged out, 1 about, 2 invite,
 * 3 rate, 4 feedback and 8 the e-seva history. until, login, type, post and get are shared
 * helpers, and hindi is also called from EsevaTest. post and get talk to the stub server over
 * plain URL connections and return the reply as text.
 */
package cyreren.com.cyreren;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/** The right panel (dots icon): notifications, language, invite, rate, feedback, pages, e-seva history. */
@RunWith(RobolectricTestRunner.class)
public class RightPanelTest {

    @Test
    public void pushShowsInPanelWithBadge() throws Exception {
        MainActivity m = AppDriver.launchMain();
        login(m);
        // nanoTime makes the message unique, so the row found below is this push and no earlier
        // one.
        String message = "Aarti at six " + System.nanoTime();
        // The push arrives as the messaging RECEIVE broadcast with title and message extras.
        m.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("title", "Temple news").putExtra("message", message));
        AppDriver.settle(2500);
        View panel = m.findViewById(R.id.pendulum);
        assertEquals(View.VISIBLE, panel.getVisibility());
        // One new push gives a badge of "1".
        assertEquals("1", ((TextView) m.findViewById(R.id.countvalue)).getText().toString());
        panel.performClick();
        AppDriver.settle(300);
        ListView list = m.findViewById(R.id.listViewnoti);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(List.of("Temple news", message), AppDriver.texts(row).subList(0, 2));
        // Opening the list hides the badge.
        assertEquals(View.GONE, m.findViewById(R.id.countvalue).getVisibility());
        // a tap on the notification opens the app with the "name" extra: the panel rises again
        MainActivity again = Robolectric.buildActivity(MainActivity.class, new Intent(m, MainActivity.class).putExtra("name", "push")).setup().get();
        AppDriver.settle(2500);
        assertEquals(View.VISIBLE, again.findViewById(R.id.pendulum).getVisibility());
    }

    @Test
    public void aClosedFeedTakesNoMorePushes() throws Exception {
        AppDriver.launchMain();
        Intent push = new Intent("broadCastName");
        // The receivers for "broadCastName" while one feed is open.
        int open = shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(push).size();
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        // Creating and destroying a second activity must leave the count as it was, so the
        // destroyed one no longer receives pushes.
        assertEquals(open, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(push).size());
    }

    @Test
    public void hindiSwitchesMenuAndFeed() throws Exception {
        MainActivity m = AppDriver.launchMain();
        hindi(m);
        // the server's newest Hindi article heads the feed
        until(() -> AppDriver.texts(m.getWindow().getDecorView()).contains("देवी मंदिर में संध्या प्रार्थना"));
        // reading on to the end brings the rest of the Hindi feed, from where it stands
        FeedTest.toTheLastPage();
        assertEquals(List.of("देवी मंदिर में संध्या प्रार्थना", "भोर में सूर्य नमस्कार", "प्रह्लाद और खंभा", "घाट पर एक दिन",
                "ॐ नमः शिवाय का जप", "दीपावली की तैयारी", "प्राणायाम से श्वास साधना", "गणेश जी का टूटा दाँत",
                "परिक्रमा का महत्व", "गायत्री मंत्र", "हम दीया क्यों जलाते हैं", "प्रातः आरती"), FeedTest.titles());
        // each language keeps its own mark of the categories synced (the server's newstart, 7)
        android.database.Cursor marks = DBHelper.getInstance(m).select("CATNEWSTART", new String[]{"langaugeId || ':' || newStart"}, null, null, null, null, "langaugeId");
        marks.moveToFirst();
        assertEquals("1:7", marks.getString(0));
        marks.moveToNext();
        assertEquals("2:7", marks.getString(0));
        // a chip brings that category's Hindi articles
        LeftPanelTest.tap(m, "मंत्र");
        assertEquals(List.of("ॐ नमः शिवाय का जप", "गायत्री मंत्र"), LeftPanelTest.feed(m));
        m.findViewById(R.id.dotiocn).performClick();
        AppDriver.settle(300);
        ListView l = m.findViewById(R.id.listviewright);
        // The panel's first entry now shows its Hindi label.
        assertEquals("सूचनाएँ", AppDriver.texts(l.getAdapter().getView(0, null, l)).get(0));
        // the server's messages come in Hindi too (stringshin.txt)
        Activity login = open(m, 0);
        type(login, "demo@example.com", "not-the-password");
        until(() -> ShadowToast.getLatestToast() != null);
        // The expected text is the wrongPassword entry of the app's stringshin.txt asset.
        String hindi = new JSONObject(new String(m.getAssets().open("stringshin.txt").readAllBytes(), StandardCharsets.UTF_8)).getString("wrongPassword");
        // The toast uses a custom view, so its text is read from R.id.text inside it.
        assertEquals(hindi, ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void inviteResultReachesItsCallback() throws Exception {
        MainActivity m = AppDriver.launchMain();
        menu(m, 2);
        // Invite starts the external SDK's screen named in the assertion.
        Intent invite = shadowOf(m).getNextStartedActivity();
        assertEquals("com.facebook.FacebookActivity", invite.getComponent().getClassName());
        // A cancelled result leaves the screen open; only RESULT_OK finishes it.
        shadowOf(m).receiveResult(invite, Activity.RESULT_CANCELED, new Intent());
        assertFalse(m.isFinishing());
        shadowOf(m).receiveResult(invite, Activity.RESULT_OK, new Intent());
        // onSuccess closes the screen
        assertTrue(m.isFinishing());
    }

    @Test
    public void aboutOpensTheServersPageInTheUsersLanguage() throws Exception {
        MainActivity m = AppDriver.launchMain();
        hindi(m);
        Activity about = open(m, 1);
        String url = shadowOf((WebView) about.findViewById(R.id.webview01)).getLastLoadedUrl();
        // Language id 2 ends the about page's path after the switch to Hindi.
        assertEquals("http://www.app-host.example/aboutus/2/", url);
        // The page itself is fetched to check that the server serves its Hindi heading at that
        // address.
        assertTrue(get(url).contains("<h2>हमारे बारे में</h2>"));
    }

    @Test
    public void rateAndFeedbackStartTheirIntents() throws Exception {
        MainActivity m = AppDriver.launchMain();
        menu(m, 3);
        Intent rate = shadowOf(m).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate opens the store page for this app's package with ACTION_VIEW.
        assertEquals("https://play.google.com/store/apps/details?id=cyreren.com.cyreren&hl=en", rate.getDataString());
        // no mail app: nothing starts
        menu(m, 4);
        // With nothing to resolve the feedback mail, no activity is started.
        assertNull(shadowOf(m).getNextStartedActivity());
        // the device's mail app (Gmail's compose screen) takes the feedback mail
        ResolveInfo gmail = new ResolveInfo();
        gmail.activityInfo = new ActivityInfo();
        gmail.activityInfo.packageName = "com.google.android.gm";
        gmail.activityInfo.name = "com.google.android.gm.ComposeActivityGmailExternal";
        shadowOf(m.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("plain/text").setPackage("com.google.android.gm"), gmail);
        menu(m, 4);
        Intent chooser = shadowOf(m).getNextStartedActivity();
        // Feedback starts a chooser; the mail intent itself is its EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.google.android.gm", mail.getPackage());
        assertArrayEquals(new String[]{"feedback@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The body carries the device model from Build.MODEL.
        assertTrue(mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString().contains("Device Name: " + Build.MODEL));
    }

    @Test
    public void esevaHistoryListsABookingAndOpensItsReceipt() throws Exception {
        MainActivity m = AppDriver.launchMain();
        login(m);
        // A unique transaction id, so the row found below is this booking and no earlier one.
        String txnid = "TXNRIGHT" + System.nanoTime();
        // the booking as the app's senddattoserver posts it after a paid checkout
        JSONObject booked = new JSONObject(post("https://portal.example/webservices/donateComplete",
                "{\"ServiveBookingDetails\":[{\"email\":\"demo@example.com\",\"gotra\":\"Kashyap\",\"mobile\":\"9876543210\","
                        + "\"nakshatra\":\"Rohini\",\"name\":\"Demo User\"}],\"templeList\":[{\"templeId\":\"2\",\"servicesList\":"
                        + "[{\"date\":\"05-Mar-2030 Tue\",\"serviceId\":\"22\"}]}],\"status\":\"success\",\"txnid\":\"" + txnid
                        + "\",\"userId\":\"1\"}"));
        // The amount comes from the server's reply rather than a fixed number, so the checks
        // follow its pricing.
        String amount = booked.getJSONObject("data").getString("amount");
        Activity history = open(m, 8);
        ListView list = history.findViewById(R.id.historylistview);
        // Waits until the history screen has set its adapter.
        until(() -> list.getAdapter() != null);
        View row = null;
        // Scans rows until the first one showing this booking's transaction id.
        for (int i = 0; i < list.getAdapter().getCount() && row == null; i++) {
            View v = list.getAdapter().getView(i, null, list);
            if (AppDriver.texts(v).contains("TxnId : " + txnid)) {
                row = v;
            }
        }
        assertNotNull(row);
        // Temple 2 of the posted booking shows as Shiv Mandir, with its status and the server's
        // amount.
        assertTrue(AppDriver.texts(row).containsAll(List.of("Shiv Mandir", "Successful", amount + " INR")));
        row.findViewById(R.id.layout).performClick();
        // Tapping the row's layout opens the receipt screen, which repeats the booking's details.
        Activity receipt = AppDriver.follow(history);
        List<String> texts = AppDriver.texts(receipt.getWindow().getDecorView());
        assertTrue(texts.containsAll(List.of("TxnId: " + txnid, "Shiv Mandir", "Demo User", amount + " INR")));
    }

    /** Opens the right panel and taps the menu entry at position. */
    static void menu(MainActivity m, int position) {
        m.findViewById(R.id.dotiocn).performClick();
        AppDriver.settle(300);
        ListView l = m.findViewById(R.id.listviewright);
        // The entry's position is passed as both position and id.
        l.performItemClick(l.getAdapter().getView(position, null, l), position, position);
        AppDriver.settle(300);
    }

    /** Taps the panel's Hindi button. */
    static void hindi(MainActivity m) {
        m.findViewById(R.id.dotiocn).performClick();
        AppDriver.settle(300);
        m.findViewById(R.id.hindibutton).performClick();
        AppDriver.settle(300);
    }

    /** Runs the app until the condition holds (at most 10 s), then asserts it. */
    static void until(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            AppDriver.settle(100);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Taps the menu entry at position and returns the screen it opened. */
    static Activity open(MainActivity m, int position) throws Exception {
        menu(m, position);
        return AppDriver.follow(m);
    }

    /** Fills Login's form and taps its button. */
    static void type(Activity login, String email, String password) {
        ((EditText) login.findViewById(R.id.login_Username)).setText(email);
        ((EditText) login.findViewById(R.id.login_Password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
    }

    /** Logs the demo user in through the logged-out panel's first entry, which opens Login. */
    static void login(MainActivity m) throws Exception {
        Activity login = open(m, 0);
        type(login, "demo@example.com", "demo1234");
        // isFinishing is the condition, so this waits for Login to close after a successful login.
        until(login::isFinishing);
        // Extra time for the app to take in the login before the caller goes on.
        AppDriver.settle(1000);
    }

    static String post(String url, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // An explicit POST; the reply comes back as raw text, not parsed.
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) {
            o.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static String get(String url) throws Exception {
        // openStream issues a plain GET and the body is read in full as UTF-8.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
