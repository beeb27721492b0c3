/*
 * Streams paged replays, optionally capped by limit, cached in the view model scope; collectLatest
 * hands each newest PagingData to ReplaysCollector.
 */
package com.lanvitia.android.ui.clubs

import androidx.paging.cachedIn
import kotlinx.coroutines.flow.collectLatest

internal class LoadReplays(
    private val viewModel: ClubViewModel,
    private val limit: Int?,
) {
    suspend fun run() {
        viewModel.replayRepo.getReplays(limit = limit)
            .cachedIn(viewModel.viewModelScope)
            .collectLatest(ReplaysCollector(viewModel)::emit)
    }
}
