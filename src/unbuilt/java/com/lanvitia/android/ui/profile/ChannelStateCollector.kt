/*
 * Listens to a channel's banner events and reacts only to blocked-from-channel events. For each
 * one it runs BlockedFromChannelAction against the state of both the profile view model and the
 * channel view model.
 */
package com.lanvitia.android.ui.profile

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.action2.ShowBlockedFromChannel
import com.lanvitia.android.channels.mvi.ChannelViewModel
import kotlinx.coroutines.flow.Flow
import viewmodel.BannerEvent
import statehelpers.withState

// Collects the channel events again each time the lifecycle reaches [state].
suspend fun collectChannelState(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<BannerEvent>,
    fragment: HalfProfileFragment,
    model: ChannelViewModel,
) {
    // This call suspends until the owner is destroyed. The inner collection is cancelled whenever
    // the lifecycle drops below the state, and any other event type is ignored.
    owner.repeatOnLifecycle(state) {
        flow.collect { event ->
            if (event is ShowBlockedFromChannel) {
                withState(fragment.viewModel, model, BlockedFromChannelAction(fragment, event))
            }
        }
    }
}
