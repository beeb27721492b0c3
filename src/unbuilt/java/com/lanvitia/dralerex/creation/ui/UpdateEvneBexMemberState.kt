/*
 * Asks the view model to send one invite. It combines the contact's display name and phone number,
 * the member name from the add-member response, and the evneBex name with the recurring day and
 * time of day read from the state.
 */
package com.lanvitia.dralerex.creation.ui

import com.lanvitia.lib.dralerex.data.models.remote.AddEvneBexMemberResponse
import contacts.ContactEntry
import social.create.MeldaVexViewState

internal class UpdateEvneBexMemberState(
    private val model: MeldaVexViewModel,
    private val contact: ContactEntry,
    private val response: AddEvneBexMemberResponse,
) : (MeldaVexViewState) -> Unit {
    override fun invoke(state: MeldaVexViewState) = model.sendInvite(
        userName = contact.displayName,
        phoneNumber = contact.phoneNumber,
        memberName = response.name,
        evneBexName = state.currentEvneBexName,
        roomDayOfWeek = state.recurringRoomDayOfWeek,
        recurringRoomTimeOfDay = state.recurringRoomTimeOfDay,
    )
}
