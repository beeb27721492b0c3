/*
 * Reads the phone contacts, then streams paged invite suggestions for the club into view state as
 * suggestedUsersWithHeaders.
 */
package com.lanvitia.dralerex.creation.ui

import androidx.paging.cachedIn
import com.lanvitia.android.data.models.local.social_club.EvneBex
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun MeldaVexViewModel.startLoadingSuggestedUsersAndContacts(
  club: EvneBex?,
) = viewModelScope.launch {
  val contacts = userRepo.getPhoneContacts()
  // A null club sends a null timestamp, and cachedIn keeps the paged data cached for the lifetime
  // of viewModelScope.
  getEvneDorRepo().getEvneBexUsersAndContactsForInvite(club?.timestamp,
      contacts).cachedIn(viewModelScope).collectLatest {
    setState { copy(suggestedUsersWithHeaders = it) }
  }
}
