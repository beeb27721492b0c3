/*
 * Times an image request in wall-clock milliseconds: o stamps the start, and k computes finish
 * minus start, stores it in field Q1 of the target and invalidates it to force a redraw.
 */
package app.image.timing;

import android.graphics.drawable.Animatable;

import image.listeners.c_2;

public final class LoadTimingListener extends c_2 {
    public long requestStartMillis = -1;
    public TimingTarget target;

    public LoadTimingListener(TimingTarget target) {

        this.target = target;
    }



    @Override
    public final void k(String id, Object info, Animatable animatable) {
        long requestEndMillis = System.currentTimeMillis();
        TimingTarget t = target;
        if (t != null) {
            long timeMillis = requestEndMillis - requestStartMillis;
            // The cast assumes the target is an ie.a_2; any other TimingTarget throws
            // ClassCastException.
            ie.a_2 timedDrawable = (ie.a_2) t;
            timedDrawable.Q1 = timeMillis;
            timedDrawable.invalidateSelf();
        }
    }

    @Override
    public final void o(String id, Object callerContext) {
        requestStartMillis = System.currentTimeMillis();
    }
}
