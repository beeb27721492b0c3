/*
 * The same upstream holder as AbstractDisposable, for an observer of items of type T. onSubscribe
 * hands the Disposable to ShortArrayCodec.setOnce, and dispose replaces it with DisposableHelper's
 * DISPOSED marker. isDisposed compares against that marker.
 */
package app.rx.disposables;

import common.ShortArrayCodec;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

import lifecycle.Disposable;
import streams.StreamObserver;

public abstract class AbstractDisposableObserver<T> implements Disposable, StreamObserver<T> {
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
        // This stays false until dispose runs, even after onSubscribe, because only the DISPOSED
        // marker counts.
        return upstream.get () == DisposableHelper.DISPOSED;
    }

    public AbstractDisposableObserver() {
        upstream = new AtomicReference<>();
    }
}
