/*
 * Logs an analytics event when the weekly room time is confirmed, with the created item's id as
 * social_club_id, and changes no state.
 */
package com.lanvitia.dralerex.creation.ui

import meldavex.MeldaVexViewState
import b0.b

internal class RecurringRoomTimeConfirmedLambda(private val viewModel: MeldaVexViewModel) : (MeldaVexViewState) -> Unit {
    override fun invoke(state: MeldaVexViewState) {
        val actionTrailRecorder = viewModel.actionTrailRecorder
        // requireNotNull throws if nothing has been created yet.
        val evneBexId = requireNotNull(state.createdEvneBex).id
        actionTrailRecorder.analytics.logEvent(
            "HOUSE_CREATION_WEEKLY_ROOM_SCREEN_CONFIRMED",
            b.f0(Pair("social_club_id", evneBexId.toString()))
        )
    }
}
