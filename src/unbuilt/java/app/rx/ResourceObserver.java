/*
 * Base for Observable observers, with the same upstream handling as the Completable version. The
 * incoming Disposable is stored in an AtomicReference through DisposableUtils.setOnce. dispose
 * atomically replaces it with DisposableHelper.DISPOSED and disposes the old value. isDisposed
 * reports whether that marker is in place, which holds even when dispose ran before any
 * subscription.
 */
package app.rx;

import helpers.DisposableUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * An observer that keeps its upstream disposable and can be disposed.
 */
public abstract class ResourceObserver<T> implements Observer<T>, Disposable {

  /**
   * Public and final, so subclasses can read the upstream but never swap the reference; it holds
   * DISPOSED after dispose.
   */
  public final AtomicReference<Disposable> upstream = new AtomicReference<>();

  @Override
  public final void onSubscribe(Disposable d) {
    DisposableUtils.setOnce(upstream, d, getClass());
  }

  @Override
  public final void dispose() {
    // DisposableHelper swaps in DISPOSED atomically, so concurrent calls dispose the upstream at
    // most once.
    DisposableHelper.dispose(upstream);
  }

  @Override
  public final boolean isDisposed() {
    return upstream.get() == DisposableHelper.DISPOSED;
  }
}
