/*
 * Keeps one upstream Disposable in an atomic reference so a completion observer can also be
 * cancelled from outside. onSubscribe passes the incoming Disposable to ShortArrayCodec.setOnce
 * together with the class. dispose swaps in RxJava's DISPOSED marker through DisposableHelper.
 */
package app.rx.disposables;

import common.ShortArrayCodec;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

import lifecycle.Disposable;
import streams.CompletionObserver;

public abstract class AbstractDisposable implements Disposable, CompletionObserver {
    public final AtomicReference<Disposable> upstream;

    @Override
    public final void onSubscribe(Disposable d) {
        ShortArrayCodec.setOnce(upstream, d, getClass());
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(upstream);
    }

    @Override
    public final boolean isDisposed() {
        // This is true only after dispose has installed the DISPOSED marker, so a fresh instance
        // with no upstream reports false.
        return upstream.get () == DisposableHelper.DISPOSED;
    }

    public AbstractDisposable() {
        upstream = new AtomicReference<>();
    }
}
