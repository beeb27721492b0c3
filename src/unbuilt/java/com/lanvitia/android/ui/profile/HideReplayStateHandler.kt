/*
 * Both handlers hide a replay for the current user through the view model's execute and then react
 * to the outcome. The half-profile handler handles the async result inline. On success it sends a
 * retry action, then a back event. On failure it sends an error event. The full-profile handler
 * passes the result to HideReplayResultHandler as its reducer.
 */
package com.lanvitia.android.ui.profile

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import viewmodel.ShowErrorEvent
import app.action3.HalfProfileState2 as HalfProfileState
import app.di2.ProfileBackAction
import app.di2.ProfileRetryAction
import app.di2.ProfileState2 as ProfileState

/**
 * Hides a replay, then goes back on success or shows the error on failure.
 */
class HideReplayStateHandler(
    private val viewModel: HalfProfileViewModel,
    private val replayId: String,
) : (HalfProfileState) -> Unit {
    /**
     * The incoming state is not read, so each invocation starts a new hide call.
     */
    override fun invoke(state: HalfProfileState) {
        viewModel.execute({
            viewModel.replayRepo.hideReplay(replayId, me = viewModel.userManager.currentUserId())
        }) { response ->
            when (response) {
                is Success -> {
                    // The action and the event are sent in this order, and only once the call has
                    // succeeded.
                    viewModel.sendAction(ProfileRetryAction)
                    viewModel.sendEvent(ProfileBackAction)
                }
                is Fail -> {
                    viewModel.sendEvent(
                        ShowErrorEvent(
                            viewModel.errorMessageFactory.getErrorMessage(
                                response.error
                            )
                        )
                    )
                }
            }
            // The reducer returns the state unchanged; the outcome shows only through the action
            // and events sent above.
            this
        }
    }
}

internal class ProfileHideReplayStateHandler(
    private val viewModel: ProfileViewModel,
    private val replayId: String,
) : (ProfileState) -> Unit {
    override fun invoke(currentState: ProfileState) {
        // The scope function puts the view model's extension for executing a suspend block into
        // scope.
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
