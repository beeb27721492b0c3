/*
 * Reads the club id from the awaited state, then has the repository fully refresh that club with
 * no confirmation state.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.data.models.local.user.SourceLocation

suspend fun EvneBexWallViewModel.refreshEvneBex() {
    val evneBexId = awaitState().evneBexId
  evneDorRepo.refreshFullEvneBex(
        pullToRefresh = false,
        evneBexId = evneBexId,
        sourceLocation = SourceLocation.SOCIAL_CLUB,
        confirmationState = null
    )
}
