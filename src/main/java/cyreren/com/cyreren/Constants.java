package cyreren.com.cyreren;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewPropertyAnimator;
import android.widget.LinearLayout;

/**
 * Holds the sender id plus circular reveal helpers that show or hide a view from its top-left or
 * top-right corner.
 */
public class Constants {

    public static final String SENDER_ID = "YOUR_SENDER_ID";

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void show(final View myView) {
        // get the center for the clipping circle
        int cx = (myView.getLeft());
        // getLeft and getTop are in the parent's coordinates, while createCircularReveal takes
        // coordinates in the view's own space, so the centre lands at the corner only when the
        // view sits at the parent's origin.
        int cy = (myView.getTop());

        // get the final radius for the clipping circle
        int finalRadius = Math.max(myView.getWidth(), myView.getHeight());

        // The end radius is the longer side, not the diagonal, so a wide view's far corner may
        // stay clipped until the animation ends.
        Animator anim = ViewAnimationUtils.createCircularReveal(myView, cx, cy, 0, finalRadius);

        // make the view visible and start the animation
        anim.setDuration(600);
        // Made visible before start so the growing clip is seen from radius zero.
        myView.setVisibility(View.VISIBLE);
        anim.start();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void hide(final View myView) {
        // get the center for the clipping circle
        int cx = (myView.getLeft());
        int cy = (myView.getTop());

        // get the initial radius for the clipping circle
        int finalRadius = Math.max(myView.getWidth(), myView.getHeight());

        // create the animator for this view (the end radius is zero)
        Animator anim = ViewAnimationUtils.createCircularReveal(myView, cx, cy, finalRadius, 0);
        // hide the view when the animation ends

        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Hidden only once the shrinking animation finishes; setting it earlier would cut
                // the animation off.
                myView.setVisibility(View.INVISIBLE);
            }
        });
        // No duration is set here, so hide uses the animator's default while hide_right uses 600
        // ms.
        anim.start();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void show_right(final View myView) {
        // get the center for the clipping circle
        int cx = (myView.getRight());
        int cy = (myView.getTop());

        // get the final radius for the clipping circle
        int finalRadius = Math.max(myView.getWidth(), myView.getHeight());

        Animator anim = ViewAnimationUtils.createCircularReveal(myView, cx, cy, 0, finalRadius);

        // make the view visible and start the animation
        anim.setDuration(600);
        myView.setVisibility(View.VISIBLE);
        anim.start();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void hide_right(final View myView) {
        // get the center for the clipping circle
        int cx = (myView.getRight());
        int cy = (myView.getTop());

        // get the initial radius for the clipping circle
        int finalRadius = Math.max(myView.getWidth(), myView.getHeight());

        // create the animator for this view (the end radius is zero)
        Animator anim = ViewAnimationUtils.createCircularReveal(myView, cx, cy, finalRadius, 0);
        // hide the view when the animation ends
        anim.setDuration(600);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                myView.setVisibility(View.INVISIBLE);
            }
        });
        anim.start();
    }

    /**
     * Falls back to scaling each child to full size on versions without circular reveal; both
     * pre-Lollipop branches do the same thing.
     */
    public void enterReveal(LinearLayout myView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            show(myView);
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                animateButtonsIn(myView, 1);
            } else {
                animateButtonsIn(myView, 1);
            }
        }
    }

    private void animateButtonsIn(LinearLayout container, int scale) {
        for (int i = 0, max = container.getChildCount(); i < max; i++) {
            View child = container.getChildAt(i);
            // Children animate in order with a 100 ms stagger, so the fifth child starts after 400
            // ms.
            ViewPropertyAnimator animator = child.animate().setStartDelay(i * 100);
            animator.scaleX(scale).scaleY(scale);
        }
    }

    public void enterReveal_right(LinearLayout myView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            show_right(myView);
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                animateButtonsIn(myView, 1);
            } else {
                animateButtonsIn(myView, 1);
            }
        }
    }

    /**
     * A transparent window background lets the screen behind show through during the reveal.
     */
    public static void addTransparency_left(ViewGroupeffect dialog) {
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static void addTransparency_right(OptionscreenEffects dialog) {
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
