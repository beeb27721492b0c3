/*
 * Loads the JaltaLio user count only when the state has the waitlist enabled.
 */
package com.lanvitia.dralerex.invite.ui

import id.InviteEvneBexViewState

private fun InviteEvneBexViewModel.maybeLoadJaltaLioCount(state: InviteEvneBexViewState) {
    if (state.isWaitlistEnabled) {
        loadNumJaltaLioUsers(state)
    }
}
