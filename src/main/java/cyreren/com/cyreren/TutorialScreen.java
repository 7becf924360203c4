/*
 * Hosts the tutorial pages in an Ak view, with pages from TutorialsFrameAdapter and a page
 * transformer created by reflection from the first registered class. The activity implements
 * Ak.lastviewfound; its last() callback closes the screen with a slide-up animation.
 */
package cyreren.com.cyreren;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;

import tutorials.Ak;

import zenvirio.Aniket_v_trasform;

public class TutorialScreen extends AppCompatActivity implements Ak.lastviewfound {
    /**
     * A registry of transformer classes filled once in the static block; only index 0 is read.
     */
    public static final ArrayList<Checkclass> TRANSFORM_CLASSES;
    static {
        TRANSFORM_CLASSES = new ArrayList<>();
        TRANSFORM_CLASSES.add(new Checkclass(Aniket_v_trasform.class));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial_screen);
        Ak ak = (Ak) findViewById(R.id.verticalviewpager);
        ak.setInstanceContext(this);
        // The listener is registered through the static Ak.getInstance(), not through the local ak
        // reference.
        Ak.getInstance().setListener(this);
        ak.setAdapter(new TutorialsFrameAdapter(getSupportFragmentManager()));
        try {
            // newInstance needs an accessible no-argument constructor. If it fails, the exception
            // is printed and the pager keeps no custom transformer. The first argument, true, asks
            // for reverse drawing order.
            ak.setPageTransformer(true, TRANSFORM_CLASSES.get(0).andi.newInstance());

        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public void last() {
        finish();
        // Called right after finish(), so slide_up and stay are used as this screen's closing
        // transition.
        overridePendingTransition(R.anim.slide_up, R.anim.stay);
    }

    /**
     * Pairs a PageTransformer class with its simple name, which toString returns.
     */
    private static final class Checkclass {
        final Class<? extends ViewPager.PageTransformer> andi;
        final String title;

        public Checkclass(Class<? extends ViewPager.PageTransformer> pageTransformerClass) {
            andi = pageTransformerClass;
            title = pageTransformerClass.getSimpleName();
        }

        @Override
        public String toString() {
            return title;
        }
    }
}
