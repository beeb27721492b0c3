/*
 * Disposes the given handle when the observed lifecycle reaches ON_DESTROY, which ties the
 * handle's lifetime to that lifecycle.
 */
package com.lanvitia.android.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlinx.coroutines.DisposableHandle

class WaveBarDestroyObserver(
    private val disposable: DisposableHandle
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        disposable.dispose()
    }
}
