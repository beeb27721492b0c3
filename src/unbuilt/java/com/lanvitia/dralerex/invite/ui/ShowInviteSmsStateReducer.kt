/*
 * Runs once a contact invite response arrives and sends the invite message with the contact's name
 * and phone, the returned link, the club name and the recurring schedule.
 */
package com.lanvitia.dralerex.invite.ui

import com.lanvitia.android.data.models.local.user.ContactUserInList
import com.lanvitia.lib.dralerex.data.models.remote.InviteContactToEvneBexResponse
import invite.state.InviteEvneBexViewState

internal class ShowInviteSmsStateReducer(
    private val viewModel: InviteEvneBexViewModel,
    private val contact: ContactUserInList,
    private val response: InviteContactToEvneBexResponse,
    private val state: InviteEvneBexViewState,
) : (InviteEvneBexViewState) -> Unit {
    /**
     * The club name comes from the captured state; the recurring day and time come from the state
     * passed here.
     */
    override fun invoke(mvRxState: InviteEvneBexViewState) {
        viewModel.sendInviteMessage(
            contact.name,
            contact.phone,
            response.inviteLink,
            state.evneBex.club.name,
            mvRxState.recurringDay,
            mvRxState.recurringTime
        )
    }
}
