/*
 * Observes a lifecycle and throws a NullPointerException from its handler when the owner reaches
 * ON_RESUME.
 */
package com.lanvitia.android.shared

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class ResumeObserver : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        throw NullPointerException()
    }
}
