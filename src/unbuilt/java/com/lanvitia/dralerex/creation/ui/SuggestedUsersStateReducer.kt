/*
 * Builds view state for the suggested lists. Every paged item is wrapped as unselected for
 * suggestedMembers. suggestedContacts comes from the repository's cached suggested users rather
 * than from the page stream.
 */
package com.lanvitia.dralerex.creation.ui

import androidx.paging.PagingData
import androidx.paging.map
import app.feed.items2.EvneBexUserItem
import com.lanvitia.android.data.models.local.user.ContactUserInList
import selection.ItemWrapper
import social.create.MeldaVexViewState

internal class SuggestedUsersStateReducer(
    private val viewModel: MeldaVexViewModel,
    private val pagingFlow: PagingData<EvneBexUserItem>,
) : (MeldaVexViewState) -> MeldaVexViewState {
    override fun invoke(state: MeldaVexViewState): MeldaVexViewState {
        val cached: List<EvneBexUserItem>? = viewModel.evneDorRepo.evneDorCache.suggestedUsers.value
        // Only cached items whose user is a ContactUserInList are kept, each wrapped as
        // unselected. When the cache holds no value, the previous suggestedContacts is kept.
        val suggestedContacts = cached
            ?.filter { it.user is ContactUserInList }
            ?.map { ItemWrapper(it, false) }
            ?: state.suggestedContacts

        return state.copy(
            suggestedMembers = pagingFlow.map { suggestedUser ->
                ItemWrapper(
                    suggestedUser,
                    isSelected = false
                )
            },
            suggestedContacts = suggestedContacts
        )
    }
}
