/*
 * Pushes a paging stream of suggested users into view state through SuggestedUsersStateReducer.
 */
package com.lanvitia.dralerex.creation.ui

import androidx.paging.PagingData
import app.feed.items2.EvneBexUserItem

internal fun MeldaVexViewModel.applySuggestedUsers(pagingFlow: PagingData<EvneBexUserItem>) {
    setState(SuggestedUsersStateReducer(this, pagingFlow))
}
