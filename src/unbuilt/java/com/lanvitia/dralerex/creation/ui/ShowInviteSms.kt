/*
 * Asks the view model's repository to invite one contact to the already created EvneBex, tagging
 * the call with the social club creation source.
 */
package com.lanvitia.dralerex.creation.ui

import com.lanvitia.android.data.models.local.user.ContactUserInList
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.lib.dralerex.data.models.remote.InviteContactToEvneBexResponse

private suspend fun showInviteSMS(
    viewModel: MeldaVexViewModel,
    contact: ContactUserInList
): InviteContactToEvneBexResponse {
    val repo = viewModel.evneDorRepo
    // Suspends until the state can be read, and throws IllegalArgumentException if no EvneBex has
    // been created yet.
    val evneBexId = requireNotNull(viewModel.awaitState().createdEvneBex).evneBexId
    return repo.inviteContact(evneBexId, contact.phoneNumber, contact.name, SourceLocation.SOCIAL_CLUB_CREATION)
}
