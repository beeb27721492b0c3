/*
 * Builds new view state from one PagingData, wrapping every suggested item as unselected. It
 * rebuilds the filtered list from the cached suggested users that are contacts.
 */
package com.lanvitia.dralerex.onboarding.bring_friends

import androidx.paging.map
import com.lanvitia.android.data.models.local.user.ContactUserInList
import app.evnebex.invite.EvneBexOnboardingBringFriendsViewState
import androidx.paging.PagingData
import suggestions.SuggestedItem
import z4.SelectableItem

internal class SuggestedUsersReducer(
    private val model: EvneBexOnboardingBringFriendsViewModel,
    private val pagingData: PagingData<SuggestedItem>,
) {
    /**
     * If the cache holds no value yet, the previous filtered list is kept rather than cleared.
     * Each rebuilt entry starts unselected.
     */
    operator fun invoke(oldState: EvneBexOnboardingBringFriendsViewState) =
        oldState.copy(
            suggestedContacts = pagingData.map(SuggestedUsersTransform()::invoke),
            filteredSuggestedContacts = model.evneDorRepo.evneDorCache.suggestedUsers.value?.filter { it.user is ContactUserInList }
                ?.map { SelectableItem(it, false) } ?: oldState.filteredSuggestedContacts,
        )
}
