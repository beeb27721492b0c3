/*
 * Registers with the fragment's lifecycle so that each resume reads the view model's current state
 * once, through withState, and hands it to a ProfileStateSubscriber, which decides whether to
 * dispatch.
 */
package com.lanvitia.android.ui.profile

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.airbnb.mvrx.withState as subscribe

/**
 * On every resume, runs ProfileStateSubscriber on the view model's state.
 */
class ProfileResumeObserver(private val owner: LifecycleOwner, private val fragment: ProfileFragment) : LifecycleObserver {
    /**
     * Always false, so the observer is never removed and runs again on every later resume.
     */
    private val removeAfterResume = false
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        if (removeAfterResume) {
            owner.lifecycle.removeObserver(this)
        }
        subscribe(fragment.viewModel, ProfileStateSubscriber(fragment))
    }
}
