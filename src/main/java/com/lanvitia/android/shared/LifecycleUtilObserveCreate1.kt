/*
 * Lifecycle observer with a single handler, dispatched on ON_CREATE once added to a Lifecycle.
 */
package com.lanvitia.android.shared

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class LifecycleUtilObserveCreate1 : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        throw NullPointerException()
    }
}
