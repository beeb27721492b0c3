/*
 * Loads the invite suggestions for a club: it first records invited contacts from current state,
 * then collects paged users and contacts built from local contacts.
 */
package com.lanvitia.dralerex.invite.ui

import androidx.paging.cachedIn
import com.lanvitia.android.data.models.local.social_club.EvneBex
import kotlinx.coroutines.flow.collectLatest

internal suspend fun InviteEvneBexViewModel.loadSuggestedUsersAndContactsState(club: EvneBex) {
    val clubId = club.id
    val inviteEvneBexState = awaitState()
    setInvitedContactsInState(clubId, inviteEvneBexState.contactsByHash)

    val localContactList = userRepo.getContacts()
    val state2 = evneDorRepo.evneDorCache.stateFlow
    // cachedIn keeps the paging data for viewModelScope, and collectLatest drops work on an older
    // page set when a newer one arrives.
    evneDorRepo.getEvneBexUsersAndContactsForInvite(club.id, localContactList).cachedIn(viewModelScope).collectLatest(suggestedUsersCollector(this, state2))
}
