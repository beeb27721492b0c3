/*
 * Launches a coroutine that streams paged replays after the given cursor into state, opening the
 * replays tab.
 */
package com.lanvitia.android.ui.clubs

import androidx.paging.cachedIn
import androidx.paging.map
import app.feed.items2.ReplayItem
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun ClubViewModel.loadReplays(after: Int?) = viewModelScope.launch {
    // The first parameter of getReplays is left at its default.
    replayRepo.getReplays(after = after).cachedIn(viewModelScope).collectLatest { replays ->
        setState {
            // Every emitted page wraps its entries as ReplayItem and shows the more button.
            copy(
                showMoreButton = true,
                selectedTab = ClubTab.REPLAYS,
                replays = replays.map { ReplayItem(it) }
            )
        }
    }
}
