/*
 * Abstract timeline that forwards every overridden call unchanged to the wrapped f0_2 it is built
 * with. b, d, f, j, m and q are final and always delegate. c, h, n and p stay overridable, so
 * subclasses can change only those four while reusing the wrapped timeline's results.
 */
package app.media;

import com.google.android.exoplayer2.f0_2;

public abstract class ForwardingTimeline extends f0_2 {
    public final f0_2 timeline;

    public ForwardingTimeline(f0_2 wrapped) {
        timeline = wrapped;
    }

    @Override
    public final int b(boolean z) { return timeline.b(z); }

    @Override
    public int c(Object obj) { return timeline.c(obj); }

    @Override
    public final int d(boolean z) { return timeline.d(z); }

    @Override
    public final int f(int i, int i2, boolean z) { return timeline.f(i, i2, z); }

    @Override
    public f0_2.b_2 h(int i, f0_2.b_2 out, boolean z) { return timeline.h(i, out, z); }

    @Override
    public final int j() { return timeline.j(); }

    @Override
    public final int m(int i, int i2, boolean z) { return timeline.m(i, i2, z); }

    @Override
    public Object n(int i) { return timeline.n(i); }

    @Override
    public f0_2.d_2 p(int i, f0_2.d_2 out, long l) { return timeline.p(i, out, l); }

    @Override
    public final int q() { return timeline.q(); }
}
