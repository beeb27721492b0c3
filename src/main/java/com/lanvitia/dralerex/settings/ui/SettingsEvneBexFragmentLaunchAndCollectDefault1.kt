/*
 * Runs a banner-event flow collection under repeatOnLifecycle. Collection starts each time the
 * lifecycle reaches state and is cancelled when it drops below it, so events are only handled
 * while that state holds.
 */
package com.lanvitia.dralerex.settings.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import viewmodel.BannerEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class SettingsEvneBexFragmentLaunchAndCollectDefault1(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<BannerEvent>,
    private val fragment: SettingsEvneBexFragment
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    lifecycleOwner.repeatOnLifecycle(state, SettingsEvneBexFragmentLaunchAndCollectDefault1_1(flow, fragment))
  }
}
