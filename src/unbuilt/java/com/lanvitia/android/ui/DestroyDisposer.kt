package com.lanvitia.android.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import l40.j0_2

/**
 * Disposes [disposable] when the observed lifecycle is destroyed.
 */
class DestroyDisposer(private val disposable: j0_2) : LifecycleObserver {

    /**
     * Runs once on destroy, so the disposable lives as long as the observed lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        disposable.dispose()
    }
}
