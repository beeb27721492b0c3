/*
 * Invites one contact to the created item through the repo. The call passes the contact's hash and
 * name, a fixed creation source location, and smsEnabled as sendNotificationOnly.
 */
package com.lanvitia.dralerex.creation.ui

import com.lanvitia.android.data.models.local.user.ContactUserInList
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.lib.dralerex.data.models.remote.InviteContactToEvneBexResponse

internal class ShowInviteSmsBlock(
    private val viewModel: MeldaVexViewModel,
    private val contact: ContactUserInList,
    private val smsEnabled: Boolean
) : suspend () -> InviteContactToEvneBexResponse {

    override suspend fun invoke(): InviteContactToEvneBexResponse {
        // The item id is read from state at run time; requireNotNull throws if none has been
        // created, and the call is then skipped.
        return viewModel.evneDorRepo.inviteContactToEvneBex(
            evneBexId = requireNotNull(viewModel.awaitState().createdEvneBex).id,
            contactUserHash = contact.hash,
            displayName = contact.name,
            sourceLocation = SourceLocation.SOCIAL_CLUB_CREATION,
            sendNotificationOnly = smsEnabled
        )
    }
}
