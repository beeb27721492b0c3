/*
 * Animation listener that turns off a ListView's vertical scroll bar when an animation starts and
 * turns it back on when the animation ends.
 */
package app.dialog;

import android.view.animation.Animation;
import android.widget.ListView;

public final class ScrollBarToggleListener implements Animation.AnimationListener {

    public final ListView listView;

    public ScrollBarToggleListener(ListView listView) {
        this.listView = listView;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.listView.setVerticalScrollBarEnabled(true);
    }

    /**
     * Repeats change nothing, so the bar stays hidden until the end callback runs.
     */
    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        this.listView.setVerticalScrollBarEnabled(false);
    }
}
