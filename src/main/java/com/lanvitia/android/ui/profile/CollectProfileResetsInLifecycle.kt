/*
 * Collects profile reset events only while the owner is at least in the given state;
 * repeatOnLifecycle cancels collection below that state and starts a fresh collect when the owner
 * returns to it.
 */
package com.lanvitia.android.ui.profile

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import viewmodel.BannerEvent

suspend fun collectProfileResetsInLifecycle(
  owner: LifecycleOwner,
  state: Lifecycle.State,
  flow: Flow<BannerEvent>,
  fragment: ProfileFragment
) {
  owner.repeatOnLifecycle(state) { collectProfileResets(flow, fragment) }
}
