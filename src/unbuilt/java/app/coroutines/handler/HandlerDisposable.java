/*
 * Disposable handle for a Runnable posted through a coroutine HandlerContext. dispose removes
 * every pending post of that exact Runnable from the context's Handler. Calling dispose after the
 * callback has run, or more than once, has no effect.
 */
package app.coroutines.handler;

import a60.i0_2;

import android.os.Handler;

import kotlinx.coroutines.android.HandlerContext;

public final class HandlerDisposable implements i0_2 {
    public final HandlerContext handlerContext;
    public final Runnable callback;

    public HandlerDisposable(HandlerContext handlerContext, Runnable callback) {
        this.handlerContext = handlerContext;
        this.callback = callback;
    }

    @Override
    public final void dispose() {
        HandlerContext handlerContext = this.handlerContext;
        Runnable callback = this.callback;
        Handler handler = handlerContext.d;
        handler.removeCallbacks(callback);
    }
}
