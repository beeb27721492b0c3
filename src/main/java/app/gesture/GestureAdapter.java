/*
 * Supplies default answers for both GestureDetector listener interfaces, so a subclass overrides
 * only the callbacks it needs. Long press, show press, single tap up and double tap are final, so
 * subclasses cannot change them: the first two do nothing and the last two report the event as
 * unhandled. onDown claims the down event only when the instance is a DragGestureListener.
 */
package app.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import app.ui.banner.DragGestureListener;

public class GestureAdapter implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
    @Override
    public final void onLongPress(MotionEvent e) {
        // no op
    }

    @Override
    public final void onShowPress(MotionEvent e) {
        // no op
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Only drag listeners claim the down event, so only they go on to get scroll and fling
        // callbacks when the view returns the detector's result.
        return this instanceof DragGestureListener;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }
}
