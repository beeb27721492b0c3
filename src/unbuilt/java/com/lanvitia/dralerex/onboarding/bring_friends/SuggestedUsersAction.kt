/*
 * Streams paged invite suggestions for the club, mixed with the user's contacts, and feeds each
 * PagingData into view state. With no club, a null id is passed.
 */
package com.lanvitia.dralerex.onboarding.bring_friends

import androidx.paging.cachedIn
import com.lanvitia.android.data.models.local.social_club.EvneBex
import kotlinx.coroutines.flow.collectLatest

internal class SuggestedUsersAction(
    private val model: EvneBexOnboardingBringFriendsViewModel,
    private val club: EvneBex?,
) {
    suspend operator fun invoke() {
        val contactUsers = model.userRepo.getContacts()
        // cachedIn lets the paged data be collected again without reloading. collectLatest cancels
        // the previous collector when a newer PagingData arrives.
        model.evneDorRepo.getEvneBexUsersAndContactsForInvite(club?.id, contactUsers)
            .cachedIn(model.viewModelScope)
            .collectLatest(SuggestedUsersCollector(model)::invoke)
    }
}
