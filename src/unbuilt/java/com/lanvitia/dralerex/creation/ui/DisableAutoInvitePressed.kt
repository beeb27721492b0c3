/*
 * Handles the "no" answer on the auto-invite screen: logs the event, then runs disableAutoInvite
 * as an async request whose result DisableAutoInviteResponse reduces.
 */
package com.lanvitia.dralerex.creation.ui

import meldavex.MeldaVexViewState

internal class DisableAutoInvitePressed(val viewModel: MeldaVexViewModel) : (MeldaVexViewState) -> Unit {
    override fun invoke(state: MeldaVexViewState): Unit = with(viewModel) {
        // Throws before anything is logged or requested if no evneBex has been created.
        val evneBexId = requireNotNull(state.createdEvneBex).evneBexId
        actionTrailRecorder.eventLogger.logEvent(
            "HOUSE_CREATION_AUTO_INVITE_SCREEN_NO",
            mapOf(
                "social_club_id" to evneBexId.toString()
            )
        )
        // execute reports Loading and then Success or Fail to the reducer.
        suspend { disableAutoInvite(this, state) }.execute(
            reducer = DisableAutoInviteResponse(this)
        )
    }
}
