/*
 * Collects the flow within one repeatOnLifecycle pass and hands each event to
 * SettingsEvneBexFragmentLaunchAndCollectDefault1_1A. collect suspends until the pass is cancelled
 * or the flow completes.
 */
package com.lanvitia.dralerex.settings.ui

import viewmodel.BannerEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class SettingsEvneBexFragmentLaunchAndCollectDefault1_1(private val flow: Flow<BannerEvent>,
    private val fragment: SettingsEvneBexFragment) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    flow.collect(SettingsEvneBexFragmentLaunchAndCollectDefault1_1A(scope, fragment))
  }
}
