/*
 * Caches the suggested-members paging flow in the view model's scope and pushes each emission into
 * state; collectLatest cancels unfinished handling when a newer emission arrives.
 */
package com.lanvitia.dralerex.onboarding.bring_friends

import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class BringFriendsLoadContacts(
    private val viewModel: EvneBexOnboardingBringFriendsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val pagingData = viewModel.suggestedMembersPager.flow.cachedIn(viewModel.viewModelScope)
        pagingData.collectLatest(BringFriendsLoadStateCollector(viewModel))
    }
}
