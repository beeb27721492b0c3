/*
 * Observes a lifecycle's start and stop events, and each handler throws a NullPointerException
 * when its event is dispatched.
 */
package com.lanvitia.android.shared

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class ForegroundObserver : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        throw NullPointerException()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        throw NullPointerException()
    }
}
