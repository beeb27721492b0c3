/*
 * Forwards each touch event on a view to one gesture detector and returns its result, so events
 * the detector declines still reach the view.
 */
package app.social.epoxy;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class GestureTouchListener implements View.OnTouchListener {
    public final /* synthetic */ GestureDetectorCompat gestureDetector;

    public /* synthetic */ GestureTouchListener(GestureDetectorCompat gestureDetectorCompat) {
        this.gestureDetector = gestureDetectorCompat;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        GestureDetectorCompat gestureDetectorCompat = this.gestureDetector;
        // A null detector fails here with a NullPointerException rather than inside the call
        // below.
        Intrinsics.checkNotNullParameter(gestureDetectorCompat, "$simpleGestureListener");
        return gestureDetectorCompat.onTouchEvent(motionEvent);
    }
}
