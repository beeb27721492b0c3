/*
 * Handles a skip on the recurring room step. It moves the flow to the invite toggle step, clears
 * the chosen day and time, and records a skip event keyed by the club id.
 */
package com.lanvitia.dralerex.creation.ui

import social.create.MeldaVexViewState

internal class SkipPressedHandler(private val viewModel: MeldaVexViewModel): (MeldaVexViewState) -> Unit {
    override fun invoke(state: MeldaVexViewState) {
        // Throws IllegalArgumentException when called from any other step.
        require(state.currentStep == MeldaVexStep.RECURRING_ROOM)
        viewModel.setState {
            copy(
                currentStep = MeldaVexStep.INVITE_TOGGLE,
                recurringRoomDayOfWeek = null,
                recurringRoomTimeOfDay = null
            )
        }
        with(viewModel.actionTrailRecorder) {
            // This reads the state passed in, so it throws if createdEvneBex is null, even after
            // the step change has been requested.
            val evneBexId = requireNotNull(state.createdEvneBex).evneBexId
            uploader.track(
                "HOUSE_CREATION_WEEKLY_ROOM_SCREEN_SKIPPED",
                mapOf("social_club_id" to evneBexId)
            )
        }
    }
}
