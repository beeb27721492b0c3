/*
 * Caches the member search paging flow in the view model scope and, for each emitted page, stores
 * it in state as suggestedMembers with a selected flag per member.
 */
package com.lanvitia.dralerex.creation.ui

import androidx.paging.cachedIn
import androidx.paging.map
import flow.collectEach
import selection.ItemWrapper

internal suspend fun collectMembersSearch(model: MeldaVexViewModel) {
    model.membersSearch.flow.cachedIn(model.viewModelScope)
        .collectEach { pagingData ->
            model.setState {
                // Ids of already selected users, used to mark each suggested member
                val selectedIds = selectedUsers.map { it.user.id }
                // Flags reflect the selection when the page arrives; later selection changes show
                // only after another page.
                copy(suggestedMembers = pagingData.map { item ->
                    ItemWrapper(item, selectedIds.contains(item.user.id))
                })
            }
        }
}
