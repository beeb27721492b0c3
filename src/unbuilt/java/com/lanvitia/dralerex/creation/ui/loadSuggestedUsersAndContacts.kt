/*
 * Fetches contacts, then collects the paged users-and-contacts flow for evneBex and hands each
 * page to suggestedUsersAndContactsCollector. A null evneBex passes a null id. The call suspends
 * for as long as the flow is collected.
 */
package com.lanvitia.dralerex.creation.ui

import androidx.paging.cachedIn
import com.lanvitia.android.data.models.local.social_club.EvneBex
import kotlinx.coroutines.flow.collect

internal suspend fun loadSuggestedUsersAndContacts(
    viewModel: MeldaVexViewModel,
    evneBex: EvneBex?
) {
    val contacts = viewModel.userRepo.getContacts()
    // cachedIn ties the paging cache to viewModelScope.
    viewModel.evneDorRepo.getEvneBexUsersAndContactsForInvite(evneBex?.evneBexId, contacts).cachedIn(viewModel.viewModelScope).collect { suggestedUsersAndContacts -> viewModel.suggestedUsersAndContactsCollector(suggestedUsersAndContacts) }
}
