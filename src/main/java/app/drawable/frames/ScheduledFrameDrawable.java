/*
 * Wraps a frame drawable to detect when drawing stops. Each drawFrame records the clock time and
 * arms a one-shot check on the executor. That check either re-arms itself or, once more than 2000
 * has passed on the clock since the last draw, calls the idle listener. checkScheduled is read and
 * written under the instance lock, so scheduleReset keeps at most one check pending.
 */
package app.drawable.frames;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import com.facebook.common.time.MonotonicClock;

public final class ScheduledFrameDrawable<T extends FrameDrawable> extends DelegatingFrameDrawable<T> {
    public IdleListener idleListener;
    public final MonotonicClock clock;
    public final ScheduledExecutorService executor;
    public boolean checkScheduled;
    public long lastDrawTime;
    public final Runnable inactivityCheck;

    public interface IdleListener {
        void onIdle();
    }

    public ScheduledFrameDrawable(T t, IdleListener idleListener, MonotonicClock clock2, ScheduledExecutorService scheduledExecutorService) {
        super(t);
        this.checkScheduled = false;
        // Polls every second; notifies the listener once no frame was drawn for more than two seconds.
        this.inactivityCheck = new Runnable() {
            @Override
            public final void run() {
                synchronized (ScheduledFrameDrawable.this) {
                    // Must be cleared before scheduleReset below, which re-arms only while it is
                    // false. Example: last draw at 5000; the checks at 6000 and 7000 see 1000 and
                    // 2000 and re-arm, and the one at 8000 sees 3000 and calls onIdle. Nothing is
                    // armed again until scheduleReset runs once more.
                    ScheduledFrameDrawable.this.checkScheduled = false;
                    if (!(ScheduledFrameDrawable.this.clock.now() - ScheduledFrameDrawable.this.lastDrawTime > 2000)) {
                        scheduleReset();
                    } else if (ScheduledFrameDrawable.this.idleListener != null) {
                        ScheduledFrameDrawable.this.idleListener.onIdle();
                    }
                }
            }
        };
        this.idleListener = idleListener;
        this.clock = clock2;
        this.executor = scheduledExecutorService;
    }

    public final synchronized void scheduleReset() {
        if (!this.checkScheduled) {
            this.checkScheduled = true;
            this.executor.schedule(this.inactivityCheck, 1000, TimeUnit.MILLISECONDS);
        }
    }

    @Override
    public final boolean drawFrame(Drawable drawable, Canvas canvas, int i) {
        this.lastDrawTime = this.clock.now();
        boolean drawFrame = super.drawFrame(drawable, canvas, i);
        // Runs even when the delegate drew nothing or is null.
        scheduleReset();
        return drawFrame;
    }
}
