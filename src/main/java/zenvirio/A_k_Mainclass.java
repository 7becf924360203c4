package zenvirio;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The feed's vertical pager: a ViewPager that gets each touch with x and y swapped, so an up or
 * down swipe turns the page, and that stacks its pages one above the other. It tells the
 * listener (MainActivity) when to hide or show the top bar.
 */
public class A_k_Mainclass extends ViewPager {

    public interface DoSomething {
        void keepTopBarHidden();

        void hideTopBar();

        void showTopBar();

        void dragtop(String atFirstPage);
    }

    /**
     * One instance and one listener for the whole process. setListener on any pager replaces the
     * listener for all.
     */
    private static A_k_Mainclass mInstance;
    private static DoSomething mListener;
    static Context instanceContext;
    int lastpage = 0;
    /**
     * True from the first hideTopBar until the next showTopBar. Later downward pages then get
     * keepTopBarHidden instead.
     */
    boolean hidden = false;

    public A_k_Mainclass(Context context) {
        super(context);
        init();
    }

    public A_k_Mainclass(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public static void setInstanceContext(Context context) {
        instanceContext = context;
    }

    public static A_k_Mainclass getInstance() {
        if (mInstance == null) {
            mInstance = new A_k_Mainclass(instanceContext);
        }
        return mInstance;
    }

    public void setListener(DoSomething doSomething) {
        mListener = doSomething;
    }

    private void init() {
        setOverScrollMode(OVER_SCROLL_NEVER);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mListener != null) {
                    // Down through the articles hides the top bar (animated the first time), back
                    // up shows it again.
                    if (position > lastpage) {
                        if (hidden) {
                            mListener.keepTopBarHidden();
                        } else {
                            mListener.hideTopBar();
                        }
                        hidden = true;
                    } else if (position < lastpage) {
                        mListener.showTopBar();
                        hidden = false;
                    }
                }
                // Updated even with no listener, so the direction is right once a listener is set.
                // Reselecting the same page changes nothing.
                lastpage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == SCROLL_STATE_DRAGGING && mListener != null) {
                    // Sent as the string "true" or "false": whether the drag starts on the first
                    // page.
                    mListener.dragtop(String.valueOf(getCurrentItem() == 0));
                }
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        // A new adapter starts again at the first page.
        lastpage = getCurrentItem();
    }

    /**
     * The given transformer works on pages that scroll up and down; the pages of a ViewPager lie
     * side by side, so each is moved back under the pager and then up or down by its offset.
     */
    @Override
    public void setPageTransformer(boolean reverseDrawingOrder, final PageTransformer transformer) {
        super.setPageTransformer(reverseDrawingOrder, new PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                transformer.transformPage(page, position);
                // Cancels the pager's sideways offset. At position 1 on a 1080-wide page this
                // gives -1080. Any translationX the transformer set is lost.
                page.setTranslationX(page.getWidth() * -position);
                // Adds one page height per position. At position 1 on a 1920-tall page this adds
                // 1920, placing the page just below.
                page.setTranslationY(page.getTranslationY() + position * page.getHeight());
            }
        });
    }

    /**
     * Pull to refresh (SwipeRefreshLayout) asks this; only the first page lets it start.
     */
    @Override
    public boolean canScrollVertically(int direction) {
        // canScrollHorizontally(-1) is false only on the first page. So an upward pull reaches the
        // refresh layout only there.
        return super.canScrollHorizontally(direction);
    }

    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        float newX = (ev.getY() / height) * width;
        // Same swap as in Ak: on 1080x1920, (540, 480) becomes (270, 960).
        float newY = (ev.getX() / width) * height;
        ev.setLocation(newX, newY);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // the children get the event as it came
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The swapped event is not restored here, unlike in onInterceptTouchEvent.
        return super.onTouchEvent(swapXY(ev));
    }
}
