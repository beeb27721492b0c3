/*
 * Reads the club name, day and time from the current state and reports the added member to the
 * view model, together with the contact's name and photo and the response's invite message.
 */
package com.lanvitia.dralerex.creation.ui

import com.lanvitia.lib.dralerex.data.models.remote.AddEvneBexMemberResponse
import members.InviteCandidate
import meldavex.MeldaVexViewState

class AddUserResponseReducer(
    private val viewModel: MeldaVexViewModel,
    private val contact: InviteCandidate,
    private val response: AddEvneBexMemberResponse
    ) : (MeldaVexViewState) -> Unit {
    override fun invoke(oldState: MeldaVexViewState) {
        viewModel.onMemberAdded(
            contact.name,
            contact.photoUrl,
            response.inviteMessage,
            oldState.clubName,
            oldState.clubDay,
            oldState.clubTime
        )
    }
}
