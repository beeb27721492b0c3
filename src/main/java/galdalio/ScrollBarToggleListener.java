/*
 * Turns off a list's vertical scroll bar when an animation starts and turns it back on when the
 * animation ends. Repeats are ignored.
 */
package galdalio;

import android.view.animation.Animation;
import android.widget.ListView;

public final class ScrollBarToggleListener implements Animation.AnimationListener {
    public final ListView listView;

    public ScrollBarToggleListener(ListView listView2) {
        this.listView = listView2;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        this.listView.setVerticalScrollBarEnabled(false);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Set to enabled no matter what the scroll bar's state was before the animation began.
        this.listView.setVerticalScrollBarEnabled(true);
    }
}
