package cyreren.com.cyreren;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The start through the loader to the feed (issue 7), the feed and the article page (issue 8). */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {

    /** The server's English articles, newest first; the loader asks for the first five. */
    static final List<String> NEWEST = List.of("Evening Prayers at the Devi Mandir", "Surya Namaskar at Dawn",
            "Prahlad and the Pillar", "A Day at the River Ghats", "Chanting Om Namah Shivaya",
            "Preparing for Diwali", "Breathing with Pranayama", "Ganesha and the Broken Tusk",
            "Walking the Parikrama", "The Gayatri Mantra", "Why We Light a Diya", "The Morning Aarti");

    @Test
    public void theAppStartsOnTheFeedWithTheServersNewestArticles() throws Exception {
        AppDriver.launchMain();
        assertEquals(NEWEST.subList(0, 5), titles());
        assertEquals(NEWEST.get(0), shown(R.id.templetitle));
    }

    @Test
    public void offlineTheAppStartsOnWhatTheDatabaseHolds() throws Exception {
        // The first launch runs online and fills the database. Only the second launch runs with no
        // active network.
        AppDriver.launchMain();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection, so the five titles below can only
        // come from the stored rows.
        shadowOf(cm).setActiveNetworkInfo(null);
        AppDriver.launchMain();
        assertEquals(NEWEST.subList(0, 5), titles());
    }

    @Test
    public void swipingMovesBetweenTheArticles() throws Exception {
        MainActivity m = AppDriver.launchMain();
        View pager = m.findViewById(R.id.verticalviewpager);
        // Dragging from 0.8 to 0.1 of the height is an upward drag, which moves the vertical pager
        // to the next page. The reverse drag moves it back.
        swipe(pager, 0.8f, 0.1f);
        assertEquals(NEWEST.get(1), shown(R.id.templetitle));
        swipe(pager, 0.1f, 0.8f);
        assertEquals(NEWEST.get(0), shown(R.id.templetitle));
    }

    @Test
    public void pullToRefreshTwiceShowsTheServersAnswerThenItsEnd() throws Exception {
        MainActivity m = AppDriver.launchMain();
        // Both pulls must give the same twelve titles, so a refresh replaces the rows and never
        // appends to them.
        for (int pull = 0; pull < 2; pull++) {
            pull(m);
            assertEquals(NEWEST, titles());
        }
        // Read on to the end page, one page at a time.
        for (int p = rows().size() - 2; p < rows().size(); p++) {
            // The loop starts at the second-to-last row and ends on the last one. It waits after
            // each step so that load more can run.
            MainActivity.verticalViewPager.setCurrentItem(p);
            AppDriver.settle(1500);
        }
        assertEquals(NEWEST, titles());
        // Reaching the end adds no titles and shows the end text.
        assertTrue(shown(R.id.loding).startsWith("You've read all Articles"));
    }

    @Test
    public void aFailedLoadSaysSoAndAPullTriesAgain() throws Exception {
        MainActivity m = AppDriver.launchMain();
        SSLSocketFactory ssl = HttpsURLConnection.getDefaultSSLSocketFactory();
        SSLContext none = SSLContext.getInstance("TLS");
        none.init(null, new TrustManager[0], null); // trusts no server: the feed's requests fail
        HttpsURLConnection.setDefaultSSLSocketFactory(none.getSocketFactory());
        // The finally block puts the default factory back, so the retry below and later tests
        // reach the server.
        try {
            LeftPanelTest.tap(m, "Mantras");
            assertEquals(m.getString(R.string.server_wrong), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            // This pull still fails. The pull after the finally block succeeds, and it reloads the
            // chosen category, not the whole feed.
            pull(m);
        } finally {
            HttpsURLConnection.setDefaultSSLSocketFactory(ssl);
        }
        pull(m);
        assertEquals(List.of("Chanting Om Namah Shivaya", "The Gayatri Mantra"), titles());
    }

    @Test
    public void theEndOfTheFeedLoadsTheNextPage() throws Exception {
        AppDriver.launchMain();
        toTheLastPage();
        assertEquals(NEWEST, titles());
    }

    @Test
    public void likeShareAndBookmarkUpdateTheRow() throws Exception {
        MainActivity m = AppDriver.launchMain();
        // The row is captured before the clicks so that each count can be checked as one more than
        // before.
        Artical_List_Get before = rows().get(0);
        page().findViewById(R.id.like).performClick();
        page().findViewById(R.id.bookmark).performClick();
        page().findViewById(R.id.share).performClick();
        // The share chooser is read before settling.
        Intent chooser = shadowOf(m).getNextStartedActivity();
        AppDriver.settle(300);
        Artical_List_Get row = rows().get(0);
        assertEquals("1", row.getyouLike());
        // The counts are strings, and parseInt throws if one is not numeric.
        assertEquals(Integer.parseInt(before.getlikeCount()) + 1, Integer.parseInt(row.getlikeCount()));
        assertEquals(row.getlikeCount(), shown(R.id.liketext));
        assertEquals("1", row.getisbookmark());
        assertEquals("1", row.getyouShare());
        assertEquals(Integer.parseInt(before.getshareCount()) + 1, Integer.parseInt(row.getshareCount()));
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text carries the link to article 112, which is the newest article.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("/articledetails/1/112/"));
    }

    @Test
    public void readMoreOpensTheArticle() throws Exception {
        MainActivity m = AppDriver.launchMain();
        page().findViewById(R.id.readmore).performClick();
        Readmore r = (Readmore) AppDriver.follow(m);
        assertEquals("112", r.getIntent().getStringExtra("articalid"));
        assertTrue(shadowOf((WebView) r.findViewById(R.id.webview01)).getLastLoadedUrl().startsWith("https://www.app-host.example/articledetails/1/112/"));
    }

    @Test
    public void theCategoryLoadersKeepTheirNextStartAndLoadMoreBringsTheNextArticles() throws Exception {
        MainActivity m = AppDriver.launchMain();
        new Beans.Getarticalfromwebbycat(m).articalfromweb("1");
        // Setting "0" makes load more start from the top of the category.
        SelvoTec.HashMapClass.ContentManagerClass.CheckNextValue = "0"; // from the top: twelve articles, past an advert slot
        Loadmoreclass.getInstance().getcatviseloadmore(m);
        AppDriver.settle(1500);
        // Exactly one LANGAUGE row must hold category 1 with the stored next start "4".
        assertEquals(1, DBHelper.getInstance(m).select("LANGAUGE", null, "catid = ? and newStart = ?", new String[]{"1", "4"}, null, null, null).getCount());
        List<String> more = new ArrayList<>();
        for (Artical_List_Get r : SelvoTec.HashMapClass.GlobalArrayList.getArticalList()) {
            // Only rows with artType "1" are article pages. Other rows, such as advert slots, are
            // skipped.
            if (r.getartType().equals("1")) {
                more.add(r.getarticleTitle());
            }
        }
        assertEquals(NEWEST, more);
    }

    @Test
    public void theLoaderStoresEachArticlesOwnCategoriesOnce() throws Exception {
        AppDriver.server();
        // Two new articles, copies of the newest (112): the newer in its category, the next in none.
        JsonObject none = BackgroundSyncTest.newArticle("114", "13");
        // An empty categoryIds array must be stored as an empty categoryId, as checked below.
        none.add("categoryIds", new JsonArray());
        try {
            LeftPanelTest.post("publishArticle", BackgroundSyncTest.newArticle("113", "14").toString());
            LeftPanelTest.post("publishArticle", none.toString());
            MainActivity m = AppDriver.launchMain();
            assertEquals("114", rows().get(1).getarticleId());
            assertEquals("", rows().get(1).getcategoryId());
            // A second start with the same articles adds no second row of their categories.
            int stored = DBHelper.getInstance(m).select("CatArt", null, null, null, null, null, null).getCount();
            AppDriver.launchMain();
            assertEquals(stored, DBHelper.getInstance(m).select("CatArt", null, null, null, null, null, null).getCount());
        } finally {
            // Unpublishing runs even on failure, so that other tests see only the usual twelve
            // articles.
            LeftPanelTest.post("unpublishArticle", "{\"articleId\":\"113\"}");
            LeftPanelTest.post("unpublishArticle", "{\"articleId\":\"114\"}");
        }
    }

    /** The titles of the feed's article pages, in order. */
    static List<String> titles() {
        List<String> out = new ArrayList<>();
        for (Artical_List_Get r : rows()) {
            if (r.getartType().equals("1")) {
                out.add(r.getarticleTitle());
            }
        }
        return out;
    }

    /** Pulls the feed down to refresh it; the spinner calls its listener when its animation ends, as here. */
    static void pull(MainActivity m) throws Exception {
        // This reads a private support-library field by name. If the field is renamed, the lookup
        // throws NoSuchFieldException.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(m.findViewById(R.id.swipe_view))).onRefresh();
        AppDriver.settle(2500);
    }

    /** Moves the pager to its last page and waits while load more brings the next batch. */
    static void toTheLastPage() {
        // Moving to the last row index is what triggers load more.
        MainActivity.verticalViewPager.setCurrentItem(rows().size() - 1);
        AppDriver.settle(2500);
    }

    /** The pager's rows. */
    static List<Artical_List_Get> rows() {
        // The cast fails if the pager holds an adapter other than FrameAdapter.
        return ((FrameAdapter) MainActivity.verticalViewPager.getAdapter()).artical;
    }

    /** The page the pager shows. */
    static View page() {
        android.support.v4.view.ViewPager p = MainActivity.verticalViewPager;
        // instantiateItem returns the fragment for the current position. finishUpdate closes the
        // update that call opened, as the pager itself does.
        Fragment f = (Fragment) p.getAdapter().instantiateItem(p, p.getCurrentItem());
        p.getAdapter().finishUpdate(p);
        return f.getView();
    }

    static String shown(int id) {
        // This throws if the id is not a TextView on the shown page.
        return ((TextView) page().findViewById(id)).getText().toString();
    }

    /** Drags a finger over the view from one height to another (fractions of its height). */
    static void swipe(View v, float from, float to) {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, h = v.getHeight();
        // There are ten moves 10 ms apart and an up at 120 ms. For example, from 0.8 to 0.1 on a
        // height of 1000, y goes 800, 730, 660 and so on down to 100.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from * h, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, (from + (to - from) * i / 10) * h, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, to * h, 0));
        AppDriver.settle(800);
    }
}
