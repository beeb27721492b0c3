package com.lanvitia.android.ui.profile

import app.di2.ProfileState2
import util.buildRequestExtras

class LoadUserProfileRequest(
    private val state: ProfileState2,
    private val viewModel: ProfileViewModel
) {
    /**
     * When the state has a user id, the profile is fetched for
     * state.userId; checkNotNull throws if state.userId is null.
     */
    suspend operator fun invoke() = if (state.hasUserId) {
        viewModel.userRepo.getProfile(
            userId = checkNotNull(state.userId),
            extras = buildRequestExtras(state.sourceContext, state.source),
            sourceLocation = state.source
        )
    } else {
        // Passes both username and userId, either of which may be null here.
        viewModel.userRepo.getProfile(
            username = state.username,
            userId = state.userId,
            extras = buildRequestExtras(state.sourceContext, state.source),
            sourceLocation = state.source
        )
    }
}
