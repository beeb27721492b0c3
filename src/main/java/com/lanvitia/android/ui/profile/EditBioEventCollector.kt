package com.lanvitia.android.ui.profile

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.action3.DismissEditBio
import app.action3.UpdateBio
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import viewmodel.BannerEvent

/**
 * A [FlowCollector] that forwards [DismissEditBio] events to the view model as [UpdateBio].
 */
private class EditBioEventCollector<T>(
  private val profileFragment: HalfProfileFragment,
  private val scope: CoroutineScope,
) : FlowCollector<T> {
  /**
   * Only DismissEditBio is handled. Every other event on the shared banner flow is ignored here,
   * so it can be collected next to other collectors.
   */
  override suspend fun emit(value: T) {
    // The bio carried by the dismiss event is sent back to the view model as UpdateBio.
    when (value) {
      is DismissEditBio -> profileFragment.viewModel.processAction(UpdateBio(value.bio))
    }
  }
}


/**
 * Collects edit bio events while [owner] is at least in [state].
 */
internal suspend fun collectEditBioEvents(
  owner: LifecycleOwner,
  state: Lifecycle.State,
  events: Flow<BannerEvent>,
  fragment: HalfProfileFragment,
) = owner.repeatOnLifecycle(state) { events.collect(EditBioEventCollector(fragment, this)) }
