/*
 * Logs EXIT_SOCIAL_CLUB_CREATION with the step the user left from, and returns no new state.
 */
package com.lanvitia.dralerex.creation.ui

import meldavex.MeldaVexViewState

internal class BottomSheetDismissal(
    private val viewModel: MeldaVexViewModel
) : (MeldaVexViewState) -> Unit {

    override fun invoke(state: MeldaVexViewState): Unit = with(viewModel) {
        // Every step other than the name step is reported as add_member.
        val stepName = if (state.isNameStep) "naming_club" else "add_member"
        actionTrailRecorder.eventLogger.logEvent(
            "EXIT_SOCIAL_CLUB_CREATION",
            mapOf(
                "creation_step" to stepName,
            )
        )
    }
}
