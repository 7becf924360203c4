/*
 * Drives the app's background article sync under Robolectric and checks what it leaves in the
 * local database, on the feed banner and in broadcasts. Each test publishes extra articles at the
 * stub server through LeftPanelTest.post, built by newArticle from the server's article 112, and
 * unpublishes them before it ends. alarm() fires the alarm scheduled after a boot broadcast,
 * checks that the alarm started MyService and runs that service's onHandleIntent directly. count()
 * reads row counts through DBHelper. The @Before step clears DBHelper.dbHelper so that each test
 * gets a new helper.
 */
package cyreren.com.cyreren;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import SelvoTec.HashMapClass.GlobalArrayList;
import prirevia.GetlatestarticalService;

/** Background sync: the boot alarm, MyService and GetlatestarticalService. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundSyncTest {

    /**
     * The one application object that broadcasts, system services, shadows and DBHelper all go
     * through in these tests.
     */
    Application app = RuntimeEnvironment.getApplication();

    @Before
    public void newProcess() {
        // Each test is a new run of the app, so its database helper is made afresh.
        DBHelper.dbHelper = null;
    }

    @Test
    public void bootAlarmStartsMyServiceWhichStoresNewArticlesAndShowsBanner() throws Exception {
        // The tutorial-screen preference is set before launchMain so the value is in place when
        // MainActivity starts.
        new SessionManager(app).settutorialscreen("installed");
        MainActivity m = AppDriver.launchMain();
        // The server publishes an article after the feed loaded: a copy of its newest, sort 13.
        JsonObject article = newArticle("113", "13");
        article.addProperty("articleTitle", "The New Moon Puja");
        assertEquals("1", LeftPanelTest.post("publishArticle", article.toString()).getString("status"));
        // Row count before the sync, so the assertions check the difference rather than a fixed
        // total.
        int stored = count("ARTICAL_NEW", null, null);
        try {
            // The test relies on the boot broadcast to schedule the alarm that alarm() fires;
            // without it alarm() would find no scheduled alarm.
            app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
            AppDriver.settle(100);
            alarm();
            // One sync adds exactly one row, the newly published article 113.
            assertEquals(stored + 1, count("ARTICAL_NEW", null, null));
            assertEquals(View.VISIBLE, MainActivity.toparticals.getVisibility());
            // The banner counts the new articles: one new article gives "Top 1 Articles".
            assertEquals("Top 1 Articles", MainActivity.toptext.getText().toString());

            // Tapping the banner puts the new article at the head of GlobalArrayList's list and on
            // screen.
            MainActivity.toparticals.performClick();
            AppDriver.settle(300);
            assertEquals("The New Moon Puja", GlobalArrayList.getArticalList().get(0).getarticleTitle());
            assertTrue(AppDriver.texts(m.getWindow().getDecorView()).contains("The New Moon Puja"));
            // Reading on to the end brings the rest of the feed after it.
            FeedTest.toTheLastPage();
            assertEquals("The New Moon Puja", FeedTest.rows().get(0).getarticleTitle());
            assertEquals(FeedTest.NEWEST, FeedTest.titles());

            // A second alarm with nothing new on the server adds nothing.
            alarm();
            // The count stays at stored + 1 and the banner hides, because this sync found nothing
            // new.
            assertEquals(stored + 1, count("ARTICAL_NEW", null, null));
            assertEquals(View.GONE, MainActivity.toparticals.getVisibility());
        } finally {
            // In finally, so article 113 leaves the stub server even when an assertion above
            // fails.
            LeftPanelTest.post("unpublishArticle", "{\"articleId\":\"113\"}");
        }
    }

    @Test
    public void aRepeatedSyncKeepsOneCategoryRowPerArticleAndEverySyncReportsItsEnd() throws Exception {
        AppDriver.launchMain();
        LeftPanelTest.post("publishArticle", newArticle("113", "13").toString());
        // A one-element array lets the anonymous receiver change a counter the test reads; a local
        // int could not be assigned from inside it.
        final int[] ended = new int[1];
        // Registered with LocalBroadcastManager, so only local broadcasts of MyService.ACTION are
        // counted.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ended[0]++;
            }
        }, new IntentFilter(MyService.ACTION));
        try {
            app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
            AppDriver.settle(100);
            alarm();
            alarm();
            // Two syncs of the same article leave one CatArt row for it, not one per sync.
            assertEquals(1, count("CatArt", "articleId = ?", "113"));
            // Offline, the sync still reports that it ended.
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
            alarm();
            // Three alarms give three end broadcasts, the offline one included.
            assertEquals(3, ended[0]);
        } finally {
            LeftPanelTest.post("unpublishArticle", "{\"articleId\":\"113\"}");
        }
    }

    @Test
    public void getlatestarticalServiceStoresLatestArticlesAndBroadcastsTheirIds() throws Exception {
        // Only the stub server is started; this test never launches MainActivity.
        AppDriver.server();
        // The newest article has categories, the next none.
        JsonObject none = newArticle("113", "13");
        // With an empty categoryIds, article 113 is stored with categoryId '' (checked at the
        // end).
        none.add("categoryIds", new JsonArray());
        LeftPanelTest.post("publishArticle", none.toString());
        LeftPanelTest.post("publishArticle", newArticle("114", "14").toString());
        final String[] ids = new String[1];
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ids[0] = intent.getStringExtra("articalid");
            }
        }, new IntentFilter(GetlatestarticalService.NOTIFICATION));
        Intent intent = new Intent(app, GetlatestarticalService.class);
        // Creates the service and starts it with flags 0 and startId 1.
        Robolectric.buildService(GetlatestarticalService.class, intent).create().startCommand(0, 1);
        // Waits at most 100 rounds for the receiver to record an id.
        for (int t = 0; t < 100 && ids[0] == null; t++) {
            AppDriver.settle(100);
        }
        LeftPanelTest.post("unpublishArticle", "{\"articleId\":\"113\"}");
        LeftPanelTest.post("unpublishArticle", "{\"articleId\":\"114\"}");

        // Orders by the absolute sort number, highest first, the order the broadcast ids are
        // expected in: article 114 (sort 14) before 113 (sort 13).
        Cursor c = DBHelper.getInstance(app).select("ARTICAL_NEW", new String[]{"articleId"}, null, null, null, null, "ABS(artSortNumber) desc");
        StringBuilder stored = new StringBuilder();
        while (c.moveToNext()) {
            stored.append(stored.length() > 0 ? ", " : "").append(c.getString(0));
        }
        assertEquals(5, c.getCount());
        // The broadcast extra is the stored ids joined by ", " inside brackets, in the shape
        // "[114, 113, ...]".
        assertEquals("[" + stored + "]", ids[0]);
        assertEquals(1, count("ARTICAL_NEW", "articleId = ? and categoryId = ''", "113"));
    }

    /** A copy of the server's newest article (112) under a new id and sort number. */
    static JsonObject newArticle(String id, String sort) throws Exception {
        // Stays null if no article has id 112, and then addProperty below throws a
        // NullPointerException.
        JsonObject article = null;
        // The JSON file is read and parsed on every call, so each caller gets its own object and
        // may change it freely.
        for (JsonElement e : JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server-data.json")), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonArray("articles")) {
            // If several entries had id 112, the last one found would win.
            if (e.getAsJsonObject().get("articleId").getAsString().equals("112")) {
                article = e.getAsJsonObject();
            }
        }
        article.addProperty("articleId", id);
        article.addProperty("artSortNumber", sort);
        return article;
    }

    /** The boot alarm fires and the service that it starts runs. */
    void alarm() throws Exception {
        // Sends the PendingIntent of the next scheduled alarm, as the alarm going off would.
        shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm().operation.send();
        AppDriver.settle(100);
        // Takes the next service start queued on the shadow application.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MyService.class.getName(), started.getComponent().getClassName());
        // onHandleIntent is called directly on the built service, so its work runs on the test
        // thread before the method returns.
        Robolectric.buildService(MyService.class, started).create().get().onHandleIntent(started);
        AppDriver.settle(300);
    }

    int count(String table, String where, String arg) {
        // A null arg means no selection arguments; the result is the number of rows matching
        // where.
        return DBHelper.getInstance(app).select(table, null, where, arg == null ? null : new String[]{arg}, null, null, null).getCount();
    }
}
