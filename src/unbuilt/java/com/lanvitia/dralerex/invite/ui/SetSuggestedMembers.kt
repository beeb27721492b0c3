/*
 * Reducer that stores suggested users as PagingData, wrapping each with whether its id appears
 * among the state's invited users; those ids are read once when the reducer runs.
 */
package com.lanvitia.dralerex.invite.ui

import androidx.paging.PagingData
import androidx.paging.map
import users.User
import invite.state.InviteEvneBexViewState

internal class SetSuggestedMembers(val suggestedMembers: PagingData<User>) : Function1<InviteEvneBexViewState, InviteEvneBexViewState> {
    override fun invoke(state: InviteEvneBexViewState): InviteEvneBexViewState {
        val invitedUserIds = state.invitedUsers
            .map { it.user.id }


        return state.copy(suggestedMembers = suggestedMembers.map { invitedUserIds.toItemWrapper(it) })
    }

}
