/*
 * Attaches a view to an activity's decor view, then schedules the hider runnable to run 100 ms
 * later.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class AddViewRunnable implements Runnable{
        public final View view;
        public final Activity activity;
        public final FrameLayout.LayoutParams params;
        public final SetYRunnable hider;

    public AddViewRunnable(View view, Activity activity, FrameLayout.LayoutParams params, SetYRunnable hider) {
            this.view = view;
            this.activity = activity;
            this.params = params;
            this.hider = hider;
    }
    @Override
    public final void run() {
        // addView throws for a view that still has a parent, so the view is detached first.
        if (view.getParent() != null) {
            ViewGroup parent = (ViewGroup) (this.view.getParent());
            parent.removeView(view);
        }

        ((ViewGroup) this.activity.getWindow().getDecorView()).addView(
                this.view, this.params);
         // Posted on the view's own queue, after the view has been attached.
         this.view.postDelayed(this.hider, 100L);
    }
}
