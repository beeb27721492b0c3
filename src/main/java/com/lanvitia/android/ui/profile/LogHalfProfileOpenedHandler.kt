/*
 * Records a HALF_PROFILE_OPENED analytics event for a state, tagged with the viewed user's id and
 * its source code.
 */
package com.lanvitia.android.ui.profile

import app.action3.HalfProfileState2 as HalfProfileState

internal class LogHalfProfileOpenedHandler(
    private val viewModel: HalfProfileViewModel
) : (HalfProfileState) -> Unit {
  override fun invoke(state: HalfProfileState) {
    viewModel.actionTrailRecorder.analytics.logEvent(
        "HALF_PROFILE_OPENED",
        mapOf("user_id" to state.user.id, "source" to state.source.code)
    )
  }
}
