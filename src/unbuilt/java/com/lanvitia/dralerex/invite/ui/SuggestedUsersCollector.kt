/*
 * Stores each new PagingData of suggestions into state through suggestedUsersSetStateReducer.
 */
package com.lanvitia.dralerex.invite.ui

import s1.PagingData
import v5.SuggestedItem

internal suspend fun InviteEvneBexViewModel.suggestedUsersCollector(
    pagingData: PagingData<SuggestedItem>
) {
    setState { suggestedUsersSetStateReducer(this, pagingData) }
}
