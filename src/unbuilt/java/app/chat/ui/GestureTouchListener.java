/*
 * Routes touch events on a view to one of two handlers chosen by the type fixed at construction: a
 * gesture detector, or hiding a message-thread fragment's bottom menu.
 */
package app.chat.ui;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;

import com.lanvitia.dralerex.ui.message_threads.EvneBexMessageThreadFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * type 0 means target is a GestureDetectorCompat. Any other type means target is a
 * EvneBexMessageThreadFragment. A mismatched target throws ClassCastException.
 */
public final class GestureTouchListener implements View.OnTouchListener {
    public final int type;
    public final Object target;

    public GestureTouchListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.type) {
            case 0: {
                GestureDetectorCompat gestureDetector = (GestureDetectorCompat) this.target;
                Intrinsics.checkNotNullParameter(gestureDetector, "$simpleGestureListener");
                // The detector's own result is returned, so the event counts as consumed only when
                // the detector handled it.
                return gestureDetector.onTouchEvent(motionEvent);
            }
            default: {
                EvneBexMessageThreadFragment.hideBottomMenuInternal((EvneBexMessageThreadFragment) this.target);
                // False leaves the event unconsumed, so the touch still reaches the view's normal
                // handling after the menu is hidden.
                return false;
            }
        }
    }
}
