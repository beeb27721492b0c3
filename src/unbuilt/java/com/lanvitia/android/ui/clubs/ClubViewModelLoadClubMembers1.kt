/*
 * Streams the club's paged member list into state, caching the pages in the view model's scope and
 * writing each new emission to clubMembers.
 */
package com.lanvitia.android.ui.clubs

import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class ClubViewModelLoadClubMembers1(private val viewModel: ClubViewModel, private val clubId: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest drops an unfinished update when newer data arrives.
        viewModel.clubRepo.getMembers(clubId).cachedIn(viewModel.viewModelScope).collectLatest {
            viewModel.setState {
                copy(
                    clubMembers = it
                )
            }
        }
    }
}
