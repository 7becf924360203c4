/*
 * A SwipeRefreshLayout that holds back setRefreshing calls made before its first measure pass. It
 * stores the last requested state and applies it once the view has been measured. Only the latest
 * request before measuring counts: true followed by false ends as false.
 */
package cyreren.com.cyreren;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

public class SwipeRefreshLoading extends SwipeRefreshLayout {
    private boolean mMeasured = false;
    private boolean mPreMeasureRefreshing = false;
    public SwipeRefreshLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public SwipeRefreshLoading(Context context) {
        // Delegates with null attributes, so only default styling applies.
        super(context,null);
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs only on the first measure. mMeasured is set first, so the setRefreshing call that
        // follows reaches the superclass.
        if (! mMeasured) {
            mMeasured = true;
            setRefreshing(mPreMeasureRefreshing);
        }
    }
    @Override
    public void setRefreshing(boolean refreshing) {
        if (mMeasured) {
            super.setRefreshing(refreshing);
        }
        else {
            mPreMeasureRefreshing = refreshing;
        }
    }
}
