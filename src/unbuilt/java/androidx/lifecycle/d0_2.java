/*
 * Activity lifecycle callbacks that keep ProcessLifecycleOwner's counts of resumed (d) and started
 * (c) activities. A resumed count of zero schedules the owner's delayed runnable. A started count
 * of zero sends ON_STOP when flag q is set. On creation, the callbacks attach E1 to a report
 * fragment or register a further callback.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

public final class d0_2 extends h_2 {
    public final ProcessLifecycleOwner this$0;
    @Override
    public void onActivityPaused(Activity activity) {
        ProcessLifecycleOwner owner = this.this$0;
        // The owner's resumed count is shared with other callbacks, so this decrement must be
        // matched by an increment elsewhere or the count goes negative.
        --owner.d;
        int resumedCount = owner.d;
        if (resumedCount == 0) {
            Handler handler = owner.y;
            Runnable delayedPause = owner.D1;
            long delay = 700L;
            // Rather than acting at once, D1 is posted on handler y to run 700 ms later.
            handler.postDelayed(delayedPause, delay);
        }

    }

    @Override
    public void onActivityStopped(Activity activity) {
        ProcessLifecycleOwner owner = this.this$0;
        --owner.c;
        int startedCount = owner.c;
        // ON_STOP goes to C1 only when no activity is started and q is true; x then records that
        // the stop was sent.
        if (startedCount == 0 && owner.q) {
            Lifecycle.Event event = Lifecycle.Event.ON_STOP;
            owner.C1.f(event);
            boolean stopSent = true;
            owner.x = stopSent;
        }

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Below API 29 (Q), the fragment found by the fixed tag gets its c set to the owner's E1.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            int fragmentConstant = f0_2.d;
            f0_2 fragment = (f0_2) activity.getFragmentManager()
                    .findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");
            ProcessLifecycleOwner owner = this.this$0;
            fragment.c = owner.E1;
        }

    }

    public d0_2(ProcessLifecycleOwner owner) {
        this.this$0 = owner;
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        // Every pre-create registers a fresh d0_2$a, which holds this callback, through
        // ProcessLifecycleOwner.c_2.a.
        ProcessLifecycleOwner.c_2.a(activity, new d0_2$a(this));
    }
}
