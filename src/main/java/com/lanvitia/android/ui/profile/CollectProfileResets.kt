/*
 * Sends every banner event in the flow to a ProfileResetCollector, suspending until the flow ends
 * or this coroutine is cancelled.
 */
package com.lanvitia.android.ui.profile

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import viewmodel.BannerEvent

internal suspend fun CoroutineScope.collectProfileResets(
  flow: Flow<BannerEvent>,
  fragment: ProfileFragment
) {
  flow.collect(ProfileResetCollector(this, fragment))
}
