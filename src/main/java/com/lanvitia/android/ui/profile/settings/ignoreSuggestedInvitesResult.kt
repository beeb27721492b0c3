/*
 * Returns the account state unchanged, whatever the ignore-suggested-invites result holds.
 */
package com.lanvitia.android.ui.profile.settings

import app.settings.AccountState
import com.airbnb.mvrx.Async

private fun ignoreSuggestedInvitesResult(state: AccountState, result: Async<Unit>) = state
