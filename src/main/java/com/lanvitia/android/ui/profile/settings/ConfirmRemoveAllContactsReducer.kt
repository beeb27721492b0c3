/*
 * Handles the result of removing all contacts by posting a user-facing event and returning the
 * state unchanged. Success posts a banner with the completion text, Fail posts an error message,
 * and Loading or uninitialized results pass through silently, so this reducer never alters the
 * state itself.
 */
package com.lanvitia.android.ui.profile.settings

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import viewmodel.ClubBannerSuccess
import viewmodel.ErrorMessage
import com.lanvitia.app.R
import app.settings.AccountState

/**
 * Called when the user has confirmed they want to remove their contacts
 */
class ConfirmRemoveAllContactsReducer(private val viewModel: AccountViewModel) : (AccountState, Async<Unit>) -> AccountState {
    override fun invoke(state: AccountState, async: Async<Unit>): AccountState =
        when (async) {
            is Success -> {
                viewModel.postEvent(
                    ClubBannerSuccess(viewModel.resources.getString(R.string.remove_all_contacts_completed))
                )
                state
            }
            is Fail -> {
                // The localized failure text is given for both trailing arguments of
                // toMessageOrDefault, so the posted message can fall back to it.
                val failedMessage = viewModel.resources.getString(R.string.remove_all_contacts_failed)
                viewModel.postEvent(
                    ErrorMessage(
                        message = viewModel.errorMessageFactory.toMessageOrDefault(
                            async.error,
                            failedMessage,
                            failedMessage
                        )
                    )
                )
                state
            }
            else -> state
        }
}
