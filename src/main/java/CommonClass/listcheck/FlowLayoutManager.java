package CommonClass.listcheck;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays the category chips out left to right in rows; a row wraps when the next chip does not fit
 * or when it already holds maxItemsPerLine chips. All chips are laid out, so under auto-measure a
 * wrap_content list is as tall as its rows.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    /**
     * A value of 0 or less sets no limit, so only the width decides where a row wraps.
     */
    int maxItemsPerLine = 0;

    public FlowLayoutManager maxItemsPerLine(int maxItemsPerLine) {
        this.maxItemsPerLine = maxItemsPerLine;
        return this;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every chip goes back to scrap first, so each layout pass starts from an empty list and
        // reuses those views.
        detachAndScrapAttachedViews(recycler);
        int start = getPaddingLeft();
        // With a width of 400 and padding of 16 on each side, chips may reach from 16 to 384.
        int end = getWidth() - getPaddingRight();
        int left = start;
        int top = getPaddingTop();
        int lineHeight = 0;
        int inLine = 0;
        // The inLine > 0 test lets a chip wider than the row sit alone on its own row, instead of
        // leaving an empty row above it.
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            // Decorations and margins count toward a chip's size. For example, at width 368, three
            // 120-wide chips fit in one row and the fourth wraps.
            int width = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
            // A width of 0 (unspecified while measuring) wraps only on the item count.
            if (inLine > 0 && ((maxItemsPerLine > 0 && inLine >= maxItemsPerLine) || (end > start && left + width > end))) {
                // The new row starts at the left edge, and top moves down by the height of the
                // tallest chip in the row just finished.
                left = start;
                top += lineHeight;
                lineHeight = 0;
                inLine = 0;
            }
            layoutDecoratedWithMargins(view, left, top, left + width, top + height);
            left += width;
            // A row is as tall as its tallest chip, and shorter chips sit at the top of the row.
            lineHeight = Math.max(lineHeight, height);
            inLine++;
        }
    }
}
