/*
 * Matches flow values by type. Only DismissEditBio reaches the view model, and it is submitted as
 * a ResetAction; every other value is ignored.
 */
package com.lanvitia.android.ui.profile

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import app.action3.DismissEditBio
import app.action3.ResetAction

class ProfileResetCollector<T>(
  private val scope: CoroutineScope,
  private val fragment: ProfileFragment
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    when (value) {
      is DismissEditBio -> fragment.viewModel.submit(ResetAction)
    }
  }
}
