/*
 * Keeps the parent from intercepting touches while the view handles a gesture, and lets it
 * intercept again when the finger lifts.
 */
package app.ui.listeners2;

import android.view.MotionEvent;
import android.view.View;

public final class ParentInterceptTouchListener implements View.OnTouchListener {
    public static final ParentInterceptTouchListener INSTANCE = new ParentInterceptTouchListener();

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        view.getParent().requestDisallowInterceptTouchEvent(true);
        // 255 = ACTION_MASK, 1 = ACTION_UP
        if ((motionEvent.getAction() & 255) == 1) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }
        // Returning false leaves the event to the view's own touch handling.
        return false;
    }
}
