/*
 * Reducer that wraps each paged user item with a flag that says whether its user id is among the
 * state's selected users, then stores the mapped paging data.
 */
package com.lanvitia.dralerex.creation.ui

import androidx.paging.PagingData
import androidx.paging.map
import meldavex.MeldaVexViewState
import users.UserListItem

internal class SelectedIdsUpdate(private val pagingData: PagingData<UserListItem>) :
    (MeldaVexViewState) -> MeldaVexViewState {
    override fun invoke(state: MeldaVexViewState): MeldaVexViewState {
        val ids = state.selectedUsers.map { it.user().id }
        return state.copy(selectedUsersIds = pagingData.map(SelectedIdsMapper(ids)))
    }
}
