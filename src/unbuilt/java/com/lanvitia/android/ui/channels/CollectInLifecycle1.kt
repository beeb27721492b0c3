package com.lanvitia.android.ui.channels

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Collects the flow each time the owner reaches the given state.
suspend fun CollectInLifecycle1(
   owner: LifecycleOwner,
   state: Lifecycle.State,
   flow: Flow<Any?>,
   fragment: ChannelFragment,
) {
    // Collection is cancelled whenever the owner falls below state and starts over when it comes
    // back.
    owner.repeatOnLifecycle(state) {
        flow.collect(CollectInLifecycle1Collector(
            scope = this,
            fragment = fragment,
        ))
    }
}
