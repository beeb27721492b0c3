/*
 * At the start of each pinch, passes the label PINCH and the gesture's focus coordinates to the
 * recorder.
 */
package gesture2;

import android.view.ScaleGestureDetector;

import com.instabug.library.usersteps.b_2;

public final class PinchStepListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    public final b_2 recorder;

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        recorder.a("PINCH", scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY());
        // Returning true keeps the detector tracking this scale gesture; false would make it
        // ignore the rest of it.
        return true;
    }

    public PinchStepListener(b_2 recorder) {
        this.recorder = recorder;
    }
}
