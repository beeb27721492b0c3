package com.lanvitia.dralerex.creation.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import viewmodel.BannerEvent
import kotlinx.coroutines.flow.Flow

// Collects the events only while the owner's lifecycle is at least in the given state.
class LifecycleCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<BannerEvent>,
    private val fragment: MeldaVexFragment,
) {
    /**
     * repeatOnLifecycle suspends until the owner is destroyed. A fresh collection starts each time
     * the owner reaches the state, and it is cancelled when the owner drops below it.
     */
    suspend fun run() =
        lifecycleOwner.repeatOnLifecycle(state) {
            flow.collect(ViewStateCollector(this, fragment))
        }
}
