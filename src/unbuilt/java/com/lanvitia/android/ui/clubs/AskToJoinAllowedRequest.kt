package com.lanvitia.android.ui.clubs

import app.club.action.ClubState

/**
 * Throws IllegalArgumentException when the state has no club id, which fails the request before
 * any network call.
 */
internal suspend fun askToJoinAllowedRequest(
    viewModel: ClubViewModel,
    state: ClubState,
    askToJoinAllowed: Boolean
) = viewModel.clubRepo.updateAskToJoinAllowed(requireNotNull(state.clubId), askToJoinAllowed)
