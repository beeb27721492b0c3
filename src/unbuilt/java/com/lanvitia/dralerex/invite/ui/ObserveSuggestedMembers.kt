/*
 * Caches the search pager's flow in viewModelScope and hands each newest PagingData to
 * updateSuggestedMembers.
 */
package com.lanvitia.dralerex.invite.ui

import androidx.paging.cachedIn
import kotlinx.coroutines.flow.collectLatest

internal suspend fun InviteEvneBexViewModel.observeSuggestedMembers() {
    searchPager.flow.cachedIn(viewModelScope).collectLatest { updateSuggestedMembers(it) }
}
