/*
 * Reducer that replaces displayedUsers with the paged invitees, each wrapped in Async with a flag
 * for whether its user is in invitedUsers.
 */
package com.lanvitia.dralerex.invite.ui

import androidx.paging.PagingData
import androidx.paging.map
import id.InviteEvneBexViewState
import v5.Invitee

internal class PagingSelectionReducer(
    private val pagingData: PagingData<Invitee>,
) : (InviteEvneBexViewState) -> InviteEvneBexViewState {
    override fun invoke(
        state: InviteEvneBexViewState,
    ): InviteEvneBexViewState {
        // Ids come from the state the reducer receives, so the flags reflect invitedUsers when the
        // reducer runs.
        val memberIds = state.invitedUsers.map { it.user.id.toInt() }
        return state.copy(
            displayedUsers = pagingData.map {
                MemberSelectionMapper(
                    memberIds,
                ).map(it)
            },
        )
    }
}
