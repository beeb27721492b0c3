/*
 * Forwards an enabled flag into the view model by applying the SetCanSendInvites reducer through
 * setState.
 */
package com.lanvitia.dralerex.invite.ui

internal class CanSendInvitesObserver(
    private val model: InviteEvneBexViewModel,
) {
    suspend fun onEnabled(
        enabled: Boolean,
    ) {
        model.setState(
            SetCanSendInvites(enabled),
        )
    }
}
