/*
 * Turns the result of a contact upload status change into user feedback and returns the account
 * state unchanged. On success, it picks a banner text from the requested setting and a feature
 * flag. After enabling, it also asks for suggested invites. On failure, it posts an error message,
 * using one default text.
 */
package com.lanvitia.android.ui.profile.settings

import app.settings.AccountState
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.android.shared.Experiment
import events.BannerSuccess
import viewmodel.ErrorMessage
import com.lanvitia.app.R

class UploadContactStatusReducer(
    private val viewModel: AccountViewModel,
    private val enabled: Boolean
) : (AccountState, Async<Unit>) -> AccountState {
    override fun invoke(state: AccountState, async: Async<Unit>): AccountState {
        if (async is Success) {
            val message = viewModel.applicationContext.getString(
                when {
                    enabled -> R.string.sync_enable_completed
                    viewModel.featureFlags.isEnabled(Experiment.SplitContactSyncToggle) -> R.string.sync_disable_completed_new
                    else -> R.string.sync_disable_completed
                }
            )
            viewModel.postEvent(BannerSuccess(message))

            if (enabled) {
                // Runs against the current state, so invites load only if that step's own checks
                // also pass.
                viewModel.withState(LoadSuggestedInvites(viewModel))
            }
        } else if (async is Fail) {
            val defaultMessage = viewModel.resources.getString(R.string.sync_setting_failed)
            val errorMessage = viewModel.errorMessageFactory.create(
                throwable = async.error,
                defaultErrorMessage = defaultMessage,
                fallbackText = defaultMessage
            )
            viewModel.postEvent(ErrorMessage(errorMessage))
        }
        return state
    }
}
