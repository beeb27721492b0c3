/*
 * Turns the remove-all-contacts outcome into a user event, a channel message on success or an
 * error on failure; the state is returned unchanged.
 */
package com.lanvitia.android.ui.profile.settings

import events.ChannelMessageEvent
import viewmodel.ShowErrorEvent
import app.settings.AccountState
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.app.R

private fun AccountViewModel.onRemoveAllContactsResult(
    state: AccountState,
    result: Async<Unit>
): AccountState {
    // Loading and Uninitialized results send nothing.
    when (result) {
        is Success -> {
            val message = resources.getString(R.string.remove_all_contacts_completed)
            sendEvent(ChannelMessageEvent(message))
        }
        is Fail -> {
            val message: CharSequence = resources.getString(R.string.remove_all_contacts_failed)
            // The same failure text fills both string arguments of the error message factory.
            sendEvent(
                ShowErrorEvent(
                    errorMessageFactory.create(result.error, message.toString(), message.toString())
                )
            )
        }
        else -> {

        }
    }
    return state
}
