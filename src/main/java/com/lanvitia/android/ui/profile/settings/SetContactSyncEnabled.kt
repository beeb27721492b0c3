/*
 * Reducer that copies account state with the contact sync toggle set to the constructor's value.
 */
package com.lanvitia.android.ui.profile.settings

import app.settings.AccountState

internal class SetContactSyncEnabled(
    private val enabled: Boolean
) : Function1<AccountState, AccountState> {
    override fun invoke(state: AccountState) =
        state.copy(contactSyncToggleState = enabled)
}
