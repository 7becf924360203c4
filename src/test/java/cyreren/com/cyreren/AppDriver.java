package cyreren.com.cyreren;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/**
 * Does the host's part for the tests and the launcher: starts the server replacement, runs the
 * main looper while background work (AsyncTask, Volley) finishes, and opens each activity that
 * the app starts, as Android would.
 */
public class AppDriver {

    /** The activities that the last launch opened, in order. */
    public static final List<Activity> opened = new ArrayList<>();

    /**
     * Call before every launch. The app keeps state in these statics, so without resetting them
     * one test's database helpers, feed position and first number would carry into the next test.
     */
    public static void server() {
        stubs.server.Server.start();
        // The app keeps its database helpers and feed position in statics, which outlive a test's app.
        DBHelper.dbHelper = null;
        SelvoTec.HashMapClass.ArticalInsertManager.articalInsertManager = null;
        SelvoTec.HashMapClass.CategoryInsertManager.categoryInsertManager = null;
        UrlString.UrlStrings.FRGMENTPOSITION = 0;
        UrlString.UrlStrings.CHECKUPDATE = "1";
        MainActivity.firstNumber = null;
    }

    /** Runs the main looper for about the given time, letting background threads post back. */
    public static void settle(long millis) {
        // The do-while idles at least once, even when millis is zero or negative.
        long end = System.currentTimeMillis() + millis;
        do {
            // Each pass moves the looper's clock 50 ms and sleeps 25 ms of real time, so
            // background threads get time to finish and post back.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                return;
            }
        } while (System.currentTimeMillis() < end);
    }

    /** Opens the activity that {@code from} started last, or returns null when it started none. */
    public static Activity follow(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        // An intent without a component names no class, so there is nothing to open.
        if (next == null || next.getComponent() == null) {
            return null;
        }
        // Throws ClassCastException if the started class is not an Activity.
        Class<? extends Activity> c = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(c, next).setup().get();
    }

    /** Launches the app as the launcher does and follows it to the screen the user lands on. */
    public static Activity launch() throws Exception {
        server();
        // A new run's feed list, so that its start does not empty the one the last run's pager shows.
        SelvoTec.HashMapClass.GlobalArrayList.getInstance().SetArticalList(new ArrayList<>());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity a = Robolectric.buildActivity(activityAll.SplashScreen.class, launcher).setup().get();
        opened.clear();
        opened.add(a);
        // The looper's clock is moved 4 s so that the splash's delayed start runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)); // the splash's time
        // Runs at most 200 rounds of about 100 ms each, roughly 20 s. If MainActivity never opens,
        // the last opened activity is returned, and launchMain then fails.
        for (int t = 0; t < 200 && !(a instanceof MainActivity); t++) {
            settle(100);
            Activity next = follow(a);
            if (next != null) {
                a = next;
                opened.add(a);
            }
        }
        // Lets MainActivity's own start finish before checking whether it opened anything.
        settle(300);
        // On the first run the feed opens the tutorial over itself.
        Activity tutorial = follow(a);
        if (tutorial != null) {
            opened.add(tutorial);
            return tutorial;
        }
        return a;
    }

    /** Launches the app and returns the feed's MainActivity that it opened. */
    public static MainActivity launchMain() throws Exception {
        launch();
        for (Activity o : opened) {
            if (o instanceof MainActivity) {
                return (MainActivity) o;
            }
        }
        throw new AssertionError("the app did not reach MainActivity: " + opened);
    }

    /** The texts of the shown text views, in order. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // GONE and INVISIBLE both skip the whole subtree. Texts come depth-first in child order,
        // and empty texts are left out.
        if (v.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    /**
     * Writes the window as a PNG. The decor view must be laid out, because a zero width or height
     * makes createBitmap throw.
     */
    public static void shot(Activity a, String file) throws Exception {
        View v = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        // getAbsoluteFile gives a bare file name a parent, so mkdirs has a directory to create.
        new java.io.File(file).getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
    }
}
