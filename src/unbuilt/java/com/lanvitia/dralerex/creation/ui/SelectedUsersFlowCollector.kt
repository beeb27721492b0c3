package com.lanvitia.dralerex.creation.ui

import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class SelectedUsersFlowCollector(private val model: MeldaVexViewModel) :
    suspend (CoroutineScope) -> Unit {

    /**
     * Caches the model's user pager flow in the view model scope and turns each paging snapshot
     * into a state update that marks selected users.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        model.userPager.flow.cachedIn(model.viewModelScope)
            .collectLatest(SelectedIdsCollector(model))
    }
}
