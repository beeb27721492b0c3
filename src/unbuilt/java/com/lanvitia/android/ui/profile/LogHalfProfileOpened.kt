/*
 * Tracks one HALF_PROFILE_OPENED analytics event through the view model's recorder, sending the
 * state's user id and source value as properties.
 */
package com.lanvitia.android.ui.profile

import app.action3.HalfProfileState2 as HalfProfileState

internal class LogHalfProfileOpened(
    private val viewModel: HalfProfileViewModel,
) : Function1<HalfProfileState, Unit> {
    override fun invoke(it: HalfProfileState) {
        viewModel.actionTrailRecorder.analytics.track(
            "HALF_PROFILE_OPENED",
            mapOf(
                "user_id" to it.user.id,
                "source" to it.source.value,
            ),
        )
    }
}
