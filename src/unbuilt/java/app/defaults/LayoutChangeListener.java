/*
 * Watches global layout passes and tells the watcher's listener when the activity's visibility
 * flips. Layouts that leave it unchanged are not reported.
 */
package app.defaults;

import android.app.Activity;
import android.view.ViewTreeObserver;

public final class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ActivityVisibilityWatcher stateHolder;
    public boolean lastVisible;

    public LayoutChangeListener(ActivityVisibilityWatcher stateHolder) {
        this.stateHolder = stateHolder;
        // Seeding with the current visibility keeps the first layout pass from reporting a change
        // that did not happen.
        lastVisible = stateHolder.isVisible((Activity) stateHolder.activityRef.get());
    }

    @Override
    public final void onGlobalLayout() {
        ActivityVisibilityWatcher holder = stateHolder;
        boolean v = holder.isVisible((Activity) stateHolder.activityRef.get());
        if (v != lastVisible) {
            holder.listener.onVisibilityChanged(v);
            // Updated only on a change, so each flip is reported exactly once.
            lastVisible = v;
        }
    }
}
