/*
 * Sends the invite SMS to one contact. It combines the contact's phone number and name, the URL
 * from the invite response, and the item name and recurring day and time from the given state.
 */
package com.lanvitia.dralerex.creation.ui

import meldavex.MeldaVexViewState
import com.lanvitia.android.data.models.local.user.ContactUserInList
import com.lanvitia.lib.dralerex.data.models.remote.InviteContactToEvneBexResponse

internal class ShowInviteSmsSuccessLambda(
    private val viewModel: MeldaVexViewModel,
    private val contact: ContactUserInList,
    private val response: InviteContactToEvneBexResponse
) : (MeldaVexViewState) -> Unit {

    override fun invoke(state: MeldaVexViewState) {
        // Day and time are passed as they stand and may be null, for example after the recurring
        // step was skipped, which clears both.
        viewModel.sendInviteSms(
            phoneNumber = contact.phoneNumber,
            destinationName = contact.name,
            evneBexUrl = response.url,
            evneBexName = state.currentEvneBexName,
            dayOfWeek = state.recurringRoomDayOfWeek,
            timeOfDay = state.recurringRoomTimeOfDay
        )
    }
}
