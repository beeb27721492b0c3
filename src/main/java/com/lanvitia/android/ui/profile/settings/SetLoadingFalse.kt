/*
 * Reducer that copies account state with loading set to false and all other fields unchanged.
 */
package com.lanvitia.android.ui.profile.settings

import app.settings.AccountState

internal object SetLoadingFalse : Function1<AccountState, AccountState> {
    override fun invoke(state: AccountState): AccountState =
        state.copy(loading = false)
}
