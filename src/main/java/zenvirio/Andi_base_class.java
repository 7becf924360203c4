package zenvirio;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Base of the pager's page transformers: each page is reset to no transform, then the subclass's
 * onTransform applies its own, then onPostTransform runs.
 */
public abstract class Andi_base_class implements ViewPager.PageTransformer {

    public Andi_base_class() {
    }

    /**
     * position: 0 is the page in view, -1 one page before, 1 one page after.
     */
    @Override
    public void transformPage(View page, float position) {
        // The reset must come before onTransform, or it would undo the subclass's values.
        onPreTransform(page, position);
        onTransform(page, position);
        onPostTransform(page, position);
    }

    protected abstract void onTransform(View view, float position);

    /**
     * True lets the pager's own scroll move the page; false holds the page in place, for a
     * subclass that moves it itself.
     */
    protected boolean isPagingEnabled() {
        return false;
    }

    /**
     * Clears what an earlier call left on the page, since pages are reused.
     */
    protected void onPreTransform(View view, float position) {
        view.setScaleX(1);
        view.setScaleY(1);
        view.setAlpha(1);
        view.setTranslationX(0);
        // With paging off, the page moves back one height per position. Position 1 on a 1920-tall
        // page gives -1920. A vertical pager that then adds position × height leaves the page at
        // 0.
        view.setTranslationY(isPagingEnabled() ? 0 : -view.getHeight() * position);
    }

    protected void onPostTransform(View view, float position) {
    }
}
