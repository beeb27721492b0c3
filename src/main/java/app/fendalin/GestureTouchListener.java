/*
 * Hands every touch on the view to a GestureDetectorCompat and returns the detector's result, so
 * the touch counts as consumed only when the detector reports that it handled the event.
 */
package app.fendalin;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;

public final class GestureTouchListener implements View.OnTouchListener {
    public final GestureDetectorCompat gestureDetector;

    public GestureTouchListener(GestureDetectorCompat gestureDetectorCompat) {
        this.gestureDetector = gestureDetectorCompat;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return this.gestureDetector.onTouchEvent(motionEvent);
    }
}
