/*
 * Wraps a downstream observer so that calls from several threads reach it one at a time. The first
 * caller to find emitting false delivers directly; callers that arrive while another is delivering
 * append their item or terminal event to a shared queue under the object's lock. The delivering
 * thread then drains that queue before releasing emitting. The flag done stops further input once
 * a terminal event has been accepted.
 */
package app.rx.disposables;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.AppendOnlyLinkedArrayList;
import io.reactivex.internal.util.NotificationLite;
import io.reactivex.plugins.RxJavaPlugins;

import lifecycle.Disposable;
import streams.StreamObserver;

public final class SerializedObserver<T> implements StreamObserver<T>, Disposable {
    public final StreamObserver<? super T> downstream;

    /**
     * This is set once in onSubscribe, and dispose and isDisposed delegate to it.
     */
    public Disposable upstream;
    /**
     * This is true while some thread owns delivery to downstream; it is read and written only
     * inside synchronized (this).
     */
    public boolean emitting;
    /**
     * This holds notifications that arrived while another thread was emitting; the drain loop
     * swaps it for null under the lock.
     */
    public AppendOnlyLinkedArrayList<Object> queue;
    /**
     * It is volatile so the unsynchronized fast-path checks at the top of each method see a
     * terminal set by another thread.
     */
    public volatile boolean done;

    public SerializedObserver(StreamObserver<? super T> c) {
        downstream = c;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // DisposableHelper.validate rejects a second subscription when upstream is already set, so
        // downstream.onSubscribe runs at most once.
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onError(Throwable t) {
        // An error arriving after termination cannot reach downstream, so it goes to the global
        // RxJava error handler instead.
        if (done) {
            RxJavaPlugins.onError(t);
            return;
        }
        boolean reportError;
        synchronized (this) {
            if (done) {
                reportError = true;
            }
            else {
                if (emitting) {
                    done = true;
                    AppendOnlyLinkedArrayList<Object> q = queue;
                    if (q == null) {
                        q = new AppendOnlyLinkedArrayList<>();
                        queue = q;
                    }
                    // the error replaces the first queued item so it is delivered first
                    Object error = NotificationLite.error(t);
                    q.a[0] = error;
                    return;
                }
                reportError = false;
                done = true;
                emitting = true;
            }
        }
        // The done check is repeated under the lock because another thread may have terminated
        // between the volatile read and entering synchronized.
        if (reportError) {
            RxJavaPlugins.onError(t);
            return;
        }


        downstream.onError(t);
    }

    @Override
    public final void onNext(T t) {
        if (done) {
            return;
        }
        // A null item cancels the upstream and is turned into an onError with a
        // NullPointerException, so downstream never sees null.
        if (t == null) {
            upstream.dispose();
            final NullPointerException npe = new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
            onError(npe);
            return;
        }

        synchronized (this) {
            if (done) {
                return;
            }
            // Another thread is delivering, so the item is queued for that thread's drain loop and
            // this call returns at once.
            if (emitting) {
                AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList<>();
                    queue = q;
                }
                q.b(t);
                return;
            }
            emitting = true;
        }

        downstream.onNext(t);

        // This loop runs after the direct delivery. Each pass takes the whole queue under the lock
        // and replays it outside the lock. When a pass finds the queue empty it clears emitting
        // and returns. If q.accept returns true, the method returns with emitting still set.
        while (true) {
            AppendOnlyLinkedArrayList<Object> q;

            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }

            if (q.accept(downstream)) {
                return;
            }
        }
    }

    @Override
    public final void onComplete() {
        if (done) {
            return;
        }

        synchronized (this) {
            if (done) {
                return;
            }
            // While another thread emits, completion is queued as the COMPLETE marker; done is not
            // set in this branch.
            if (emitting) {
                AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList<>();
                    queue = q;
                }
                q.b(NotificationLite.COMPLETE);
                return;
            }

            done = true;
            emitting = true;
        }

        downstream.onComplete();
    }

    @Override
    public final void dispose() {
        upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return upstream.isDisposed();
    }
}
