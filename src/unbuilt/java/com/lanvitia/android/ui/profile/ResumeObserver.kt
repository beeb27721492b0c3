/*
 * Two observers react to each ON_RESUME by giving the fragment's view model an action built for
 * that fragment. Each can remove itself on its first resume, but both flags are fixed to false, so
 * they run on every resume.
 */
package com.lanvitia.android.ui.profile

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import viewstate.collectState
import re.f_2

internal class ResumeObserver(
  private val owner: LifecycleOwner,
  private val fragment: HalfProfileFragment,
) : LifecycleObserver {
  // If true will remove the lifecycle observer once it's run once.
  private val removeOnResume = false

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  fun onResume() {
    if (removeOnResume) {
      // Removing during the callback still lets this call finish, and the observer gets no later
      // events.
      owner.lifecycle.removeObserver(this)
    }
   fragment.viewModel.collectState(ResumeAction(fragment))
  }
}

public final class ProfileResumeObserver : LifecycleObserver {
    private final val fragment: ProfileFragment
    private val once: Boolean = false
    private final val owner: LifecycleOwner

    constructor(owner: LifecycleOwner, fragment: ProfileFragment) {
        this.owner = owner
        this.fragment = fragment
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final fun onResume() {
        // A one-shot observer unregisters itself on the first resume
        if (this.once) {
            this.owner.lifecycle.removeObserver(this)
        }
        // The action is built again on each resume, so it always refers to the current fragment.
        f_2.y(fragment.viewModel, ResetActionDispatcher(fragment))
    }
}
