package com.lanvitia.android.ui.channels

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import viewmodel.BannerEvent
import kotlinx.coroutines.flow.Flow

// Collects the flow each time the owner reaches the given state.
suspend fun CollectInLifecycle2(
   owner: LifecycleOwner,
   state: Lifecycle.State,
   flow: Flow<BannerEvent>,
   fragment: ChannelFragment,
) {
    owner.repeatOnLifecycle(state) {
        // Each restart builds a fresh collector bound to that run's scope, which is cancelled with
        // it.
        flow.collect(CollectInLifecycle2Collector(
            scope = this,
            fragment = fragment,
        ))
    }
}
