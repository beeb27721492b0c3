/*
 * Hides a replay for the current user through the replay repository and reacts to the outcome with
 * side effects only, so the state itself is never changed.
 */
package com.lanvitia.android.ui.profile

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import viewmodel.ErrorMessage
import app.action3.DefaultEvent
import app.action3.EmptyDialog
import app.action3.HalfProfileState2 as HalfProfileState

class HideReplay(
    private val viewModel: HalfProfileViewModel,
    private val replayId: String
) : (HalfProfileState) -> Unit {
    override fun invoke(state: HalfProfileState) {
        with(viewModel) {
            suspend {
                viewModel.replayRepo.hideReplay(
                    replayId = replayId,
                    userId = viewModel.userManager.currentUserId
                )
            }.execute { response ->
                if (response is Success) {
                    // On success, DefaultEvent is emitted before EmptyDialog is posted.
                    viewModel.emit(DefaultEvent)
                    viewModel.post(EmptyDialog)
                } else if (response is Fail) {
                    viewModel.post(ErrorMessage(viewModel.errorMessageFactory.create(response.error)))
                }
                // Other Async values, such as Loading, fall through with no effect.
                this
            }
        }
    }
}
