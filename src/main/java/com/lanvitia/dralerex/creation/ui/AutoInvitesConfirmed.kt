/*
 * Reducer run when auto-invites are confirmed. It logs HOUSE_CREATION_AUTO_INVITE_SCREEN_YES with
 * the created evneBex id, then clears isLoading and moves to QUESTION or USERS.
 */
package com.lanvitia.dralerex.creation.ui

import meldavex.MeldaVexViewState

internal class AutoInvitesConfirmed(val viewModel: MeldaVexViewModel) :
    (MeldaVexViewState) -> MeldaVexViewState {

    override fun invoke(state: MeldaVexViewState): MeldaVexViewState =
        with(viewModel) {
            // Throws IllegalArgumentException when createdEvneBex is null.
            val evneBexId = requireNotNull(state.createdEvneBex).evneBexId
            actionTrailRecorder.eventLogger.logEvent(
                "HOUSE_CREATION_AUTO_INVITE_SCREEN_YES",
                mapOf(
                    "social_club_id" to evneBexId.toString()
                )
            )
            // DisableAutoInviteResponse picks the same next step on Success, so both answers on
            // the auto-invite screen lead to the same place.
            if (state.isEvneBexQuestionEnabled) {
                state.copy(isLoading = false, currentStep = MeldaVexStep.QUESTION)
            } else {
                state.copy(isLoading = false, currentStep = MeldaVexStep.USERS)
            }
        }
}
