/*
 * Puts the state's contactsMap into state for the club, fetches the user's contacts, then collects
 * paged invite suggestions cached in viewModelScope; collectLatest abandons handling of an older
 * page set when a newer one arrives.
 */
package com.lanvitia.dralerex.invite.ui

import androidx.paging.cachedIn
import kotlinx.coroutines.flow.collectLatest

private suspend fun InviteEvneBexViewModel.loadSuggestedUsersAndContacts(clubId: Long) {
    val invited = awaitState().contactsMap
    setInvitedContactsInState(clubId, invited)
    val contacts = userRepo.getContacts()
    evneDorRepo.getEvneBexUsersAndContactsForInvite(
        clubId = clubId,
        contacts = contacts
    ).cachedIn(viewModelScope).collectLatest { suggestedUsersCollector(it) }
}
