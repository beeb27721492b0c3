/*
 * Wraps an Observer so that calls arriving from several threads reach it one at a time. A thread
 * that finds another already emitting queues its signal and returns; the emitting thread delivers
 * its own value and then drains the queue. Both steps use the emitting flag and queue, guarded by
 * this object's lock. terminated is volatile, so late calls can be dropped without taking the
 * lock. Once a terminal signal is delivered, emitting stays true for good.
 */
package app.rx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.AppendOnlyLinkedArrayList;
import io.reactivex.internal.util.NotificationLite;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Serializes access to a wrapped observer in a thread-safe manner.
 * @param <T> the observed value type
 */
public final class SerializedObserver<T> implements Observer<T>, Disposable {
	public final Observer<? super T> downstream;
	public Disposable upstream;

	/**
	 * Guarded by this object's lock: true while one thread is delivering to downstream.
	 */
	public boolean emitting;
	/**
	 * Holds values and terminal signals in NotificationLite form for the emitting thread to
	 * deliver; null when nothing is waiting.
	 */
	public AppendOnlyLinkedArrayList<Object> queue;

	public volatile boolean terminated;

	/**
	 * onSubscribe must be called before onNext, dispose or isDisposed, because those use upstream
	 * without a null check.
	 */
	public SerializedObserver(Observer<? super T> downstream) {
		this.downstream = downstream;
	}

	@Override
	public void dispose() {
		upstream.dispose();
	}

	@Override
	public boolean isDisposed() {
		return upstream.isDisposed();
	}

	@Override
	public void onSubscribe(Disposable d) {
		// DisposableHelper.validate rejects a null Disposable or a second subscription, so only
		// the first upstream is kept. This wrapper, not the raw upstream, is handed downstream so
		// downstream's dispose still reaches upstream.
		if (DisposableHelper.validate(this.upstream, d)) {
			this.upstream = d;
			downstream.onSubscribe(this);
		}
	}

	@Override
	public void onNext(T t) {
		if (terminated) {
			return;
		}

		// A null value disposes the upstream and is turned into an error through onError, so
		// downstream sees a failure, not a null item.
		if (t == null) {
			upstream.dispose();
			onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
			return;
		}

		synchronized (this) {
			if (terminated) {
				return;
			}
			// If another thread is mid-delivery, this value joins the queue and that thread
			// delivers it. For example, while A is inside downstream.onNext(1), B's onNext(2) is
			// queued; A then drains and delivers 2.
			if (emitting) {
				AppendOnlyLinkedArrayList<Object> q = queue;
				if (q == null) {
					q = new AppendOnlyLinkedArrayList<>();
					queue = q;
				}
				q.add(t);
				return;
			}
			emitting = true;
		}
		// Delivered outside the lock, so other threads can queue while downstream runs.
		downstream.onNext(t);

		// Drain whatever was queued while emitting.
		AppendOnlyLinkedArrayList<Object> q;
		do {
			synchronized (this) {
				// Takes the whole batch and clears the queue under the lock, then replays it
				// outside the lock. accept returns true when it reaches a terminal signal, which
				// ends the loop with emitting still true. When nothing is queued, emitting is
				// cleared and the method returns.
				q = queue;
				if (q == null) {
					emitting = false;
					return;
				}
				queue = null;
			}
		} while (!q.accept(downstream));
	}

	@Override
	public void onError(Throwable t) {
		// A second terminal error cannot reach downstream, so it goes to the RxJavaPlugins global
		// handler instead.
		if (terminated) {
			RxJavaPlugins.onError(t);
			return;
		}
		boolean reportError;
		synchronized (this) {
			if (terminated) {
				reportError = true;
			} else {
				if (emitting) {
					terminated = true;
					AppendOnlyLinkedArrayList<Object> q = queue;
					if (q == null) {
						q = new AppendOnlyLinkedArrayList<>();
						queue = q;
					}
					Object obj = NotificationLite.error(t);
					// The error is written into the first slot of the queue. The draining thread
					// meets it before anything queued after it, and stops delivering there.
					q.head[0] = obj;
					return;
				}
				reportError = false;
				terminated = true;
				// emitting is set and never cleared, so no other thread can deliver after this
				// error.
				emitting = true;
			}
		}
		if (reportError) {
			RxJavaPlugins.onError(t);
			return;
		}
		downstream.onError(t);
	}

	@Override
	public void onComplete() {
		if (terminated) {
			return;
		}
		synchronized (this) {
			if (terminated) {
				return;
			}
			if (emitting) {
				AppendOnlyLinkedArrayList<Object> q = queue;
				if (q == null) {
					q = new AppendOnlyLinkedArrayList<>();
					queue = q;
				}
				// Completion is appended at the end of the queue, so values queued earlier are
				// delivered before downstream's onComplete.
				q.add(NotificationLite.COMPLETE);
				return;
			}
			terminated = true;
			// Claims emission permanently before calling downstream, so later signals are dropped
			// by the terminated checks.
			emitting = true;
		}
		downstream.onComplete();
	}
}
