/*
 * Lifecycle observer whose annotated handlers are dispatched on ON_START and ON_STOP after it is
 * registered with a Lifecycle via addObserver.
 */
package com.lanvitia.android.shared

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class LifecycleUtilObserveAppForeground1 : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        throw NullPointerException()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        throw NullPointerException()
    }
}
