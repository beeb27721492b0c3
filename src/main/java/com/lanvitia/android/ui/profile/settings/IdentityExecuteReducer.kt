/*
 * Ignores any async result and returns the state exactly as passed in.
 */
package com.lanvitia.android.ui.profile.settings

import com.airbnb.mvrx.Async
import app.settings.AccountState

object IdentityExecuteReducer : (AccountState, Async<*>) -> AccountState {
    override fun invoke(state: AccountState, async: Async<*>): AccountState = state
}
