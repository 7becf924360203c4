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
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import SelvoTec.HashMapClass.ContentManagerClass;
import prirevia.GetlatestarticalService;

/** Background sync: the boot alarm, MyService and GetlatestarticalService. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundSyncTest {

    Application app = RuntimeEnvironment.getApplication();

    @Before
    public void newProcess() {
        // Each test is a new run of the app, so its database helper is made afresh.
        DBHelper.dbHelper = null;
    }

    @Test
    public void bootAlarmStartsMyServiceWhichStoresNewArticlesAndShowsBanner() throws Exception {
        new SessionManager(app).settutorialscreen("installed");
        AppDriver.launchMain();
        // The database as it was before the server published the articles above the app's sort
        // number, and without categories.
        String sort = ContentManagerClass.Maxsornumber;
        DBHelper db = DBHelper.getInstance(app);
        db.delete("ARTICAL_NEW", "ABS(artSortNumber) > ABS(?)", new String[]{sort});
        db.delete("CATEGORYLANGAUGE", null, null);

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        AppDriver.settle(100);
        shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm().operation.send();
        AppDriver.settle(100);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MyService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(MyService.class, started).create().get().onHandleIntent(started);
        AppDriver.settle(300);

        assertEquals(2, count("ARTICAL_NEW", "ABS(artSortNumber) > ABS(?)", sort));
        assertTrue(count("CATEGORYLANGAUGE", null, null) > 0);
        assertEquals(View.VISIBLE, MainActivity.toparticals.getVisibility());
        assertEquals("Top 2 Articles", MainActivity.toptext.getText().toString());
    }

    @Test
    public void getlatestarticalServiceStoresLatestArticlesAndBroadcastsTheirIds() throws Exception {
        AppDriver.server();
        final String[] ids = new String[1];
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ids[0] = intent.getStringExtra("articalid");
            }
        }, new IntentFilter(GetlatestarticalService.NOTIFICATION));
        Intent intent = new Intent(app, GetlatestarticalService.class);
        Robolectric.buildService(GetlatestarticalService.class, intent).create().startCommand(0, 1);
        for (int t = 0; t < 100 && ids[0] == null; t++) {
            AppDriver.settle(100);
        }

        Cursor c = DBHelper.getInstance(app).select("ARTICAL_NEW", new String[]{"articleId"}, null, null, null, null, "ABS(artSortNumber) desc");
        StringBuilder stored = new StringBuilder();
        while (c.moveToNext()) {
            stored.append(stored.length() > 0 ? ", " : "").append(c.getString(0));
        }
        assertEquals(5, c.getCount());
        assertEquals("[" + stored + "]", ids[0]);
    }

    int count(String table, String where, String arg) {
        return DBHelper.getInstance(app).select(table, null, where, arg == null ? null : new String[]{arg}, null, null, null).getCount();
    }
}
