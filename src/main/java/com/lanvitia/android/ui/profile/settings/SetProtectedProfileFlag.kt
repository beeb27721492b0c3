/*
 * Reducer that copies account state with the protected profile toggle set to the constructor's
 * value.
 */
package com.lanvitia.android.ui.profile.settings

import app.settings.AccountState

internal class SetProtectedProfileFlag(private val value: Boolean) : Function1<AccountState, AccountState> {
    override fun invoke(state: AccountState) = state.copy(protectedProfileToggleEnabled = value)
}
