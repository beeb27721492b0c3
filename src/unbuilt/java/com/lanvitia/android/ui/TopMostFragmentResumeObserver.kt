/*
 * Marks a fragment as the delegate's top-most fragment when the owner's lifecycle resumes,
 * reacting to a single resume only.
 */
package com.lanvitia.android.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class TopMostFragmentResumeObserver(
    private val owner: LifecycleOwner,
    private val delegate: TabbedClubhouseActivityDelegate,
    private val fragment: Fragment
) : LifecycleObserver {
    private val oneShot: Boolean = true

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        if (oneShot) {
            // Because the observer removes itself before the assignment, later resumes of the
            // owner leave the value unchanged.
            owner.lifecycle.removeObserver(this)
        }

        delegate.topMostFragment.value = fragment
    }
}
