/*
 * Collects the member search results, cached in viewModelScope, and pushes each PagingData
 * emission into state through a new PagingSelectionCollector.
 */
package com.lanvitia.dralerex.invite.ui

import androidx.paging.cachedIn

internal class MembersSearchObserver(
    private val model: InviteEvneBexViewModel,
) {
    suspend fun observe() {
        model.memberSearch.results
            .cachedIn(model.viewModelScope)
            .collect { pagingData ->
                PagingSelectionCollector(model).onPagingData(pagingData)
            }
    }
}
