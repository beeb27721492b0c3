/*
 * Animation listener that sets the owner's val$c to GONE when the animation ends, so it stays
 * visible while the animation plays; start and repeat events are ignored.
 */
package app.core.callbacks;

import android.view.View;
import android.view.animation.Animation;

import com.instabug.bug.view.reporting.ReportingContainerActivity$b;

public final class ViewHideAnimationListener implements Animation.AnimationListener {
    public final ReportingContainerActivity$b owner;

    public ViewHideAnimationListener(ReportingContainerActivity$b owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animation animation) {

    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        owner.val$c.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

    }
}
