/*
 * Requests a link from evneDorRepo for the state's evneBexId, reading state again for
 * sourceLocation.
 */
package com.lanvitia.dralerex.invite.ui

internal suspend fun InviteEvneBexViewModel.resetEvneBexLink() =
    awaitState().evneBexId.let { evneBexId ->
        evneDorRepo.getEvneBexLink(
            evneBexId = evneBexId,
            sourceLocation = awaitState().source
        )
    }
