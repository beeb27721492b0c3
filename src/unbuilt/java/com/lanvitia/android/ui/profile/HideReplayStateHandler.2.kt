package com.lanvitia.android.ui.profile

import profile.ProfileState

/**
 * Runs against a state snapshot; hides the replay for the current user and hands the outcome to
 * HideReplayResultHandler.
 */
internal class HideReplayStateHandler(
    private val viewModel: ProfileViewModel,
    private val replayId: String,
) : (ProfileState) -> Unit {
    override fun invoke(currentState: ProfileState) {
        with(viewModel) {
            suspend {
                viewModel.replayRepo.hideReplay(
                    replayId = replayId,
                    deanonymizedUserId = viewModel.userIdProvider.currentUserId(),
                )
            }.execute(
                reducer = HideReplayResultHandler(viewModel),
            )
        }
    }
}
