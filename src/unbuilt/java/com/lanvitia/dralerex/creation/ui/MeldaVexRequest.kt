/*
 * Reads the latest state and sends its current name, plus the user ids of every selected user, to
 * the repository's create call.
 */
package com.lanvitia.dralerex.creation.ui

import com.lanvitia.android.data.models.local.social_club.CreatedEvneBex

suspend fun MeldaVexViewModel.meldaVexRequest(): CreatedEvneBex {
    val state = awaitState()
    return evneDorRepo.meldaVex(
        evneBexName = state.currentEvneBexName,
        inviteIds = state.selectedUsers.map { it.user.id }
    )
}
