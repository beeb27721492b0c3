/*
 * Animation listener that makes the captured view invisible when an animation ends; start, cancel
 * and repeat events do nothing.
 */
package chat.notification;

import android.animation.Animator;
import android.view.View;

public final class VisibilityHideListener implements Animator.AnimatorListener {
    public final View view;

    public VisibilityHideListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // INVISIBLE keeps the view's layout space, unlike GONE.
        view.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
