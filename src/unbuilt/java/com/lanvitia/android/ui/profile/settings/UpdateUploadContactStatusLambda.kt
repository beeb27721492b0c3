/*
 * Reacts to the result of changing the contact upload setting by posting user-facing events
 * through the view model, and returns the given state unchanged. A success posts a confirmation
 * message, which also depends on an experiment flag when sync was turned off. A failure posts an
 * error message. Any other result, such as one still loading, does nothing.
 */
package com.lanvitia.android.ui.profile.settings

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.android.shared.Experiment
import com.lanvitia.app.R
import app.settings.AccountState
import events.ChannelMessageEvent
import viewmodel.ShowErrorEvent

/**
 * The enabled flag is the setting value that was requested, and it picks both the confirmation
 * text and whether invites load afterwards.
 */
internal class UpdateUploadContactStatusLambda(
    private val viewModel: AccountViewModel,
    private val enabled: Boolean
) : Function2<AccountState, Async<Unit>, AccountState> {

    override fun invoke(state: AccountState, async: Async<Unit>): AccountState {
        when (async) {
            is Success -> {
                val message = viewModel.applicationContext.getString(
                    if (enabled) {
                        R.string.sync_enable_completed
                    } else {
                        // Only the disable path checks the experiment, so turning sync on always
                        // shows the same text.
                        if (viewModel.experimentManager.isEnabled(Experiment.SplitContactSyncToggle)) {
                            R.string.sync_disable_completed_new
                        } else {
                            R.string.sync_disable_completed
                        }
                    }
                )

                viewModel.postEvent(
                    ChannelMessageEvent(
                        message = message
                    )
                )
                if (enabled) {
                    // Contact sync was just enabled, so load a batch of suggested invites
                    viewModel.loadSuggestedInvites()
                }
            }
            is Fail -> {
                val error = async.error
                val message = viewModel.resources.getString(R.string.sync_setting_failed)
                // The same fallback text is passed as both the generic message and the generic
                // error, so the user sees the sync failure wording when the factory has nothing
                // more specific.
                val errorMsg = viewModel.errorMessageFactory.chooseMessage(
                    throwable = error,
                    genericMessage = message,
                    genericError = message
                )

                viewModel.postEvent(
                    ShowErrorEvent(errorMsg)
                )
            }
            else -> {
                // Nothing to do
            }
        }
        // Every branch returns the incoming state untouched.
        return state
    }
}
