/*
 * Clears the listener's Branch callback once the observed lifecycle is destroyed.
 */
package com.lanvitia.android.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import ui.BranchActivityLifecycleListener

class BranchSessionDestroyObserver(val listener: BranchActivityLifecycleListener) : LifecycleObserver {

    /**
     * Runs only after registration through addObserver; the annotation routes the ON_DESTROY event
     * here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        listener.branchCallback = null
    }
}
