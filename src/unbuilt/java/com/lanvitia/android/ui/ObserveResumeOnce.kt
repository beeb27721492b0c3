/*
 * Sets the delegate's topMostFragment to the given fragment on the owner's next resume, then
 * detaches itself so that later resumes change nothing.
 */
package com.lanvitia.android.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

/**
 * Publishes [fragment] as the delegate's top-most fragment on the next resume of [owner].
 */
class ObserveResumeOnce(
    val owner: LifecycleOwner,
    val delegate: TabbedClubhouseActivityDelegate,
    val fragment: Fragment
) : LifecycleObserver {

    /**
     * Fixed to true, so the observer is always removed on its first resume.
     */
    val removeAfterResume = true

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        if (removeAfterResume) {
            owner.lifecycle.removeObserver(this)
        }

        delegate.topMostFragment.setValue(fragment)
    }
}
