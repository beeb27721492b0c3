package com.lanvitia.android.ui.profile

import androidx.paging.cachedIn
import androidx.paging.map
import com.lanvitia.android.data.models.local.replay.SimpleReplay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import app.di2.ProfileState2 as ProfileState

internal suspend fun ProfileViewModel.loadReplaysCoroutine(currentState: ProfileState) {
    // cachedIn keeps loaded pages across collectors within viewModelScope.
    // The repo's pager takes the user's id first (get_replays' user_id); its pages hold SimpleReplays.
    val flow = replayRepo.getPagedReplays(
        currentState.userId,
    ).map { page -> page.map { it as SimpleReplay } }.cachedIn(viewModelScope)

    // collectLatest drops work on an older PagingData when a newer one arrives.
    flow.collectLatest(
        loadReplaysCollector(),
    )
}
