package app.coroutines.android;

import kotlinx.coroutines.android.HandlerContext;

import l40.j0_2;

// Removes a posted callback from the handler of a HandlerContext when disposed.
public final class HandlerDisposable implements j0_2 {
    public final HandlerContext handler;
    public final Runnable callback;

    public HandlerDisposable(HandlerContext handlerContext, Runnable runnable) {
        this.handler = handlerContext;
        this.callback = runnable;
    }

    @Override // l40.j0_2
    public final void dispose() {
        HandlerContext handlerContext = this.handler;
        Runnable runnable = this.callback;
        // Only pending posts of this exact Runnable instance are removed; a callback that has
        // already run or is running is unaffected.
        handlerContext.d.removeCallbacks(runnable);
    }
}
