/*
 * Applies new suggested-member PagingData to state through the SetSuggestedMembers reducer.
 */
package com.lanvitia.dralerex.invite.ui

import androidx.paging.PagingData
import users.User

internal suspend fun InviteEvneBexViewModel.updateSuggestedMembers(suggestedMembers: PagingData<User>) = setState(
    SetSuggestedMembers(suggestedMembers)
)
