/*
 * Works the same way as ScrollBarToggleListener: the ListView's vertical scroll bar is off from
 * animation start until animation end.
 */
package app.dialog;

import android.view.animation.Animation;
import android.widget.ListView;

public final class ScrollBarVisibilityListener implements Animation.AnimationListener {

    public final ListView listView;

    public ScrollBarVisibilityListener(ListView listView) {
        this.listView = listView;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.listView.setVerticalScrollBarEnabled(true);
    }

    /**
     * A repeating animation keeps the bar hidden, because only the end callback re-enables it.
     */
    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        this.listView.setVerticalScrollBarEnabled(false);
    }
}
