/*
 * Turns a ViewPager into a vertical pager. Touch events reach the horizontal paging code with x
 * and y swapped, and the page transformer moves each page from beside the current one to above or
 * below it. A singleton built lazily from the static context and a static listener are shared
 * through the class. onTouchEvent records where a touch goes down and, on release, measures the
 * upward travel against min_distance.
 */
package tutorials;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The tutorial's vertical pager, made like the feed's A_k_Mainclass. When the user swipes on past
 * the last page it calls the listener's last().
 */
public class Ak extends ViewPager {

    public interface lastviewfound {
        void last();
    }

    private static Ak mInstance;
    private static lastviewfound mListener;
    static Context instanceContext;
    float downY;
    int min_distance = 100;

    public Ak(Context context) {
        super(context);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public Ak(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public static void setInstanceContext(Context context) {
        instanceContext = context;
    }

    /**
     * setInstanceContext must run first, since the first call builds the pager from whatever
     * context is stored.
     */
    public static Ak getInstance() {
        if (mInstance == null) {
            mInstance = new Ak(instanceContext);
        }
        return mInstance;
    }

    public void setListener(lastviewfound lastview) {
        mListener = lastview;
    }

    /**
     * Moves each page from its place beside the current one to its place above or below it.
     */
    @Override
    public void setPageTransformer(boolean reverseDrawingOrder, final PageTransformer transformer) {
        super.setPageTransformer(reverseDrawingOrder, new PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                transformer.transformPage(page, position);
                // For position 1 on a 1080 by 1920 page, translationX of -1080 cancels the
                // side-by-side offset and translationY grows by 1920, so the page sits directly
                // below the current one.
                page.setTranslationX(page.getWidth() * -position);
                page.setTranslationY(page.getTranslationY() + position * page.getHeight());
            }
        });
    }

    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        // The point is rescaled across the axes: on a 1080 by 1920 view, (540, 480) becomes (270,
        // 960), so a vertical drag reaches ViewPager as a horizontal one.
        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;
        ev.setLocation(newX, newY);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // Swapping a second time maps the point back to where it was, so child views receive the
        // event unchanged.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            // an upward swipe on the last page goes past it
            if (getAdapter() != null && getCurrentItem() == getAdapter().getCount() - 1
                    && downY - ev.getY() > min_distance && mListener != null) {
                mListener.last();
            }
        }
        return super.onTouchEvent(swapXY(ev));
    }
}
