/*
 * Lifecycle observer with a single handler, dispatched on ON_RESUME each time the lifecycle
 * resumes.
 */
package com.lanvitia.android.shared

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class LifecycleUtilObserveResume1 : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        throw NullPointerException()
    }
}
