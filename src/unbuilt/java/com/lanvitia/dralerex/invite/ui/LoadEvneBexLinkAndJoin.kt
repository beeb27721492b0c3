/*
 * Joins the lounge for the current state's club, passing the state's source along.
 */
package com.lanvitia.dralerex.invite.ui

internal suspend fun InviteEvneBexViewModel.loadEvneBexLinkAndJoin() = awaitState().let {
    evneDorRepo.joinEvneBexLounge(
        evneBexIdentifier = it.evneBex.club.id,
        source = awaitState().source
    )
}
