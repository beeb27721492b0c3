/*
 * Sends an invite message for one contact when given the current state. The phone, name and invite
 * url are fixed at construction. messageTimeoutHours comes from the captured prevState, while
 * recurringDayOfWeek and recurringTime come from the state passed to invoke.
 */
package com.lanvitia.dralerex.invite.ui

import com.lanvitia.android.data.models.local.user.ContactUserInList
import com.lanvitia.lib.dralerex.data.models.remote.InviteContactToEvneBexResponse
import id.InviteEvneBexViewState

class ShowInviteSmsStateLambda(
    private val viewModel: InviteEvneBexViewModel,
    private val contactUserInList: ContactUserInList,
    private val loadedInviteResp: InviteContactToEvneBexResponse,
    private val prevState: InviteEvneBexViewState
) : (InviteEvneBexViewState) -> Unit {

    override fun invoke(state: InviteEvneBexViewState) {
        viewModel.sendInviteMessage(
            contactUserInList.phoneNumber,
            contactUserInList.name,
            loadedInviteResp.url,
            prevState.evneBex?.evneBex?.messageTimeoutHours,
            state.recurringDayOfWeek,
            state.recurringTime
        )
    }
}
