/*
 * When the state asks for a refresh on resume, runs the repository's getMe call through the view
 * model and clears that flag on success.
 */
package com.lanvitia.android.ui.profile.settings

import com.airbnb.mvrx.Success
import app.settings.AccountState

class RefreshMeCallOnState(private val viewModel: AccountViewModel) : (AccountState) -> Unit {
    override fun invoke(state: AccountState) {
        if (state.refreshNextOnResume) {
            // The flag is only cleared once the refresh has succeeded
            viewModel.execute({ viewModel.userRepo.getMe() }, reducer = { result ->
                if (result is Success) copy(refreshNextOnResume = false) else this
            })
        }
    }
}
