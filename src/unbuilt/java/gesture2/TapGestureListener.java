/*
 * Turns detected double taps, long presses and flings into labelled steps on the recorder. Flags
 * on the recorder stop a double tap or long press from being recorded again while they stay set.
 */
package gesture2;

import android.view.GestureDetector;
import android.view.MotionEvent;

import app.events.InstabugErrorReporter;
import app.ixredex.SyncController;

import com.instabug.library.usersteps.b_2;

public final class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Set by onDown and used by onFling when that callback's second event is null.
     */
    public MotionEvent lastEvent;
    public final b_2 recorder;

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {

        // Single taps are neither recorded nor consumed here.
        return false;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        // recorder.k is set once the double tap is recorded, so later double taps are skipped
        // while it stays true.
        if (!recorder.k) {
            SyncController syncController = SyncController.getInstance();
            try {
                syncController.stepsTracker.removeLastTapStep();
            } catch (Exception e) {
                // A failure to remove the last tap step is only logged, so DOUBLE_TAP is still
                // recorded.
                InstabugErrorReporter.logError(e, "Error while removing last tap step", 0);
            }
            recorder.b("DOUBLE_TAP", motionEvent);
            recorder.k = true;
        }
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        // Same once-only guard as double tap, using recorder.j.
        if (!recorder.j) {
            recorder.b("LONG_PRESS", motionEvent);
            recorder.j = true;
        }
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        MotionEvent lastEvent;
        // Falls back to the last down event when the fling supplies no end event.
        if (motionEvent2 != null) {
            lastEvent = motionEvent2;
        } else {
            lastEvent = this.lastEvent;
        }
        recorder.b("FLING", lastEvent);
        return false;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        lastEvent = motionEvent;
        return super.onDown(motionEvent);
    }

    public TapGestureListener(b_2 recorder) {
        this.recorder = recorder;
    }
}
