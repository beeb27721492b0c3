package com.lanvitia.android.ui.profile.settings

import app.settings.AccountState
import com.airbnb.mvrx.Success

class MaybeRefreshMe(private val viewModel: AccountViewModel) : (AccountState) -> Unit {
    override fun invoke(state: AccountState) {
        // Refresh the current user, clearing the flag once the refresh succeeds
        if (state.refreshNextOnResume) {
            viewModel.execute({ viewModel.userRepo.getMe() }) {
                // Loading and Fail leave the flag set, so a failed refresh is tried again next
                // time.
                if (it is Success) copy(refreshNextOnResume = false) else this
            }
        }
    }
}
