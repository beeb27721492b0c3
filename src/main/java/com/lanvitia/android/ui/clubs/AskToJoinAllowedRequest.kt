/*
 * Sends the ask-to-join flag for the state's club to the repository; a null club id throws
 * IllegalArgumentException.
 */
package com.lanvitia.android.ui.clubs

import app.club.ui.ClubViewState

internal suspend fun askToJoinAllowedRequest(
    viewModel: ClubViewModel,
    state: ClubViewState,
    askToJoinAllowed: Boolean
) = viewModel.clubRepo.updateAskToJoinAllowed(requireNotNull(state.clubId), askToJoinAllowed)
