/*
 * Adjusts a page view by its scroll position: pages a full page or more away are reset, pages at
 * or left of zero are unscaled and unshifted, and pages between zero and one fade, shrink and
 * shift up.
 */
package zenvirio;

import android.util.Log;
import android.view.View;

public class Aniket_v_trasform extends Andi_base_class {



    private static final float MIN_SCALE = 0.75f;


    @Override

    protected void onTransform(View view, float position) {


        // Resets all four properties so a reused view keeps no leftover effect.
        if (position >= 1 || position <= -1) {

            view.setTranslationY(0f);
            view.setScaleX(1f);
            view.setScaleY(1f);
            view.setAlpha(1f);

            Log.d("===first","===first");
            return;


        }

        else if (position <= 0f) {

            view.setTranslationY(0);
            view.setScaleX(1);
            view.setScaleY(1);
            Log.d("===second","===second");
            return;

        }

        else if (position <= 1f) { // Fading the page relative to its size.
            Log.d("===Third","===Third");



            // Position 0.5 gives alpha 0.6.
            view.setAlpha(1 - (position * 0.8f));
            view.setPivotX(view.getWidth() * .5f);
            // Counter the scroll so the incoming page stays in place underneath
            view.setTranslationY(view.getHeight() * -position);

            // Scale falls linearly from 1 at position 0 to 0.92 at position 1; position 0.5 gives
            // 0.96.
            final float scaleFactor = 0.92f + (1f - 0.92f) * (1 - Math.abs(position));
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);

            return;
        }

    }


    @Override
    protected boolean isPagingEnabled() {
        return true;
    }


}
