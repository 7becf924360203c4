package cyreren.com.cyreren;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (README: mvn -q test -Dtest=StartApp): launches SplashScreen as the launcher
 * would, follows the app to each screen the user lands on, prints its texts and saves a
 * screenshot in target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity a = AppDriver.launch();
        show(a, "target/start-1.png");
        if (!(a instanceof MainActivity)) {
            // The first run's tutorial: the user leaves it and lands on the feed below.
            a.finish();
            // Lets the finish and the next activity's start run before opened is searched.
            AppDriver.settle(500);
            // The last MainActivity opened wins. If none opened, the finished tutorial is shown
            // again.
            for (Activity o : AppDriver.opened) {
                if (o instanceof MainActivity) {
                    a = o;
                }
            }
            show(a, "target/start-2.png");
        }
    }

    static void show(Activity a, String file) throws Exception {
        System.out.println("SCREEN " + a.getClass().getName());
        for (String t : AppDriver.texts(a.getWindow().getDecorView())) {
            System.out.println("  " + t);
        }
        AppDriver.shot(a, file);
        System.out.println("SHOT " + file);
    }
}
