package com.lanvitia.dralerex.invite.ui

/**
 * Fetches the invited contacts of the club.
 */
internal suspend fun InviteEvneBexViewModel.setInvitedContactsInState(
    evneBexId: Long
) = evneDorRepo.getClubUsers(evneBexId)
