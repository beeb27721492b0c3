/*
 * Snap animation for FloatingButtonView on the main looper. Each run moves the button by t of the
 * remaining distance to the target, where t is elapsed time over 400 ms capped at 1, and it
 * reposts until t reaches 1.
 */
package floatingbutton;

import android.os.Handler;
import android.os.Looper;

public final class SnapAnimator implements Runnable {
    public final FloatingButtonView view;
    public final Handler handler;
    public long startTime;
    public float targetX;
    public float targetY;

    public SnapAnimator(FloatingButtonView owner) {
        view = owner;
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void run() {
        // A detached view ends the repost chain.
        if (view.getParent() == null) return;
        // At 200 ms t is 0.5, so a button 100 pixels from its target moves 50.
        float t = Math.min(1f, (System.currentTimeMillis() - startTime) / 400.0f);
        float posDX = targetX - (float) view.controller.fabX;
        float posDY = targetY - (float) view.controller.fabY;
        view.moveTo((int) ((float) view.controller.fabX + posDX * t), (int) ((float) view.controller.fabY + posDY * t));
        if (t < 1f) {
            handler.post(this);
        }
    }
}
