package com.lanvitia.android.ui.profile

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import viewstate.collectState

internal class ResumeObserver(
  private val owner: LifecycleOwner,
  private val fragment: HalfProfileFragment,
) : LifecycleObserver {
  // If true will remove the lifecycle observer once it's run once.
  private val removeOnResume = false

  /**
   * This runs on every resume, not just the first, because removeOnResume is always false.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  fun onResume() {
    if (removeOnResume) {
      owner.lifecycle.removeObserver(this)
    }
   // Each resume starts another state collection with a new ResumeAction.
   fragment.viewModel.collectState(ResumeAction(fragment))
  }
}
