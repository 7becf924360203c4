/*
 * Pull-to-refresh layout that stops claiming a touch gesture once the finger has moved sideways
 * beyond the system touch slop, so children that scroll horizontally keep the gesture.
 */
package cyreren.com.cyreren;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class CustomSwipeToRefresh extends SwipeRefreshLayout {

    private int mTouchSlop;
    private float mPrevX;

    public CustomSwipeToRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                // Remembers where the touch began; each later move is measured against this x.
                mPrevX = MotionEvent.obtain(event).getX();
                break;

            case MotionEvent.ACTION_MOVE:
                float eventX = event.getX();
                float xDiff = Math.abs(eventX - mPrevX);

                // let horizontal swipes pass through to the children
                if (xDiff > mTouchSlop) {
                    // With a slop of, say, 16 px, a 20 px sideways drift returns false for that
                    // move; smaller drifts fall through to the layout's normal vertical handling.
                    return false;
                }
        }

        return super.onInterceptTouchEvent(event);
    }
}
