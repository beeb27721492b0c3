package com.lanvitia.android.ui.profile

import androidx.paging.cachedIn
import kotlinx.coroutines.flow.collectLatest
import app.di2.ProfileState2 as ProfileState

internal suspend fun ProfileViewModel.loadReplaysCoroutine(currentState: ProfileState) {
    // cachedIn keeps loaded pages across collectors within viewModelScope.
    val flow = replayRepo.getReplays(
        user = currentState.userId,
    ).cachedIn(viewModelScope)

    // collectLatest drops work on an older PagingData when a newer one arrives.
    flow.collectLatest(
        loadReplaysCollector(),
    )
}
