/*
 * Collects banner events into an EvneBexWallStateCollector whenever the owner's lifecycle is at
 * least the given state, cancelling below it and restarting on return.
 */
package com.lanvitia.dralerex.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import viewmodel.BannerEvent
import kotlinx.coroutines.flow.Flow

@Suppress("NOTHING_TO_INLINE")
internal suspend inline
    fun EvneBexWallFragment.launchAndCollectInLifecycle(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<BannerEvent>
) = lifecycleOwner.repeatOnLifecycle(state) {
    // Each restart builds a fresh collector bound to that run's coroutine scope.
    flow.collect(EvneBexWallStateCollector(this, this@launchAndCollectInLifecycle))
}
