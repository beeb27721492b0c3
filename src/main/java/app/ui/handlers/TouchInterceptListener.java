package app.ui.handlers;

import android.view.MotionEvent;
import android.view.View;

/**
 * Stateless, so one shared instance serves every view.
 */
public final class TouchInterceptListener implements View.OnTouchListener {
    public static final TouchInterceptListener instance = new TouchInterceptListener();

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Don't allow the parent to intercept touch events.
        v.getParent().requestDisallowInterceptTouchEvent(true);
        // The mask strips pointer-index bits, so multi-touch events still compare equal to
        // ACTION_UP.
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        if (action == MotionEvent.ACTION_UP) {
            // allow the parent to intercept touch events once user lifts up finger
            v.getParent().requestDisallowInterceptTouchEvent(false);
        }
        // Returning false lets the view handle the touch itself.
        return false;
    }
}
