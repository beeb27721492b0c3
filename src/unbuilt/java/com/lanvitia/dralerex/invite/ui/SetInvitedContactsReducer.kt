/*
 * Reduces the invited-contacts request for a club. On success it maps each returned hash to a
 * local contact, skips hashes with no local match and drops contacts already invited. It then sets
 * the pending list and the total count. Otherwise it only updates the loading flag.
 */
package com.lanvitia.dralerex.invite.ui

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.user.ContactUserInList
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneBexInvitedContactsResponse
import contacts.ContactEntry
import invite.state.InviteEvneBexViewState

internal class SetInvitedContactsReducer(private val contactsByHash: Map<String, ContactEntry>) : (InviteEvneBexViewState, Async<GetEvneBexInvitedContactsResponse>) -> InviteEvneBexViewState {
    override fun invoke(inviteEvneBexState: InviteEvneBexViewState, response: Async<GetEvneBexInvitedContactsResponse>) = when {
        response is Success -> {
            val inviteUserIds = inviteEvneBexState.invitedUsers.map { it.user.id }

            val pendingContacts = mutableListOf<ContactUserInList>()
            // A null contacts list adds nothing, so the pending list ends empty; hashes missing
            // from contactsByHash give a null contact and are skipped.
            response().contacts?.map { it.hash }?.forEach {
                val contact = contactsByHash[it]
                // Contacts without a phone number get id 0
                val id = contact?.phone?.hashCode() ?: 0
                contact?.also { contact ->
                    ContactUserInList(id, contact.name, contact.hash, contact.phone, contact.userId)
                        .let { pendingContacts.add(it) }
                }
            }
            // Contacts already among the invited users are left out, so none is listed or counted twice.
            val displayedContacts = buildList { pendingContacts.forEach { pendingContact -> if (!inviteUserIds.contains(pendingContact.id)) add(pendingContact) } }

            // Example: 3 invited users and 2 displayed contacts give pendingInviteCount 5.
            inviteEvneBexState.copy(isLoading = false, pendingContacts = displayedContacts, pendingInviteCount = inviteEvneBexState.invitedUsers.size + displayedContacts.size)
        }
        else -> inviteEvneBexState.copy(isLoading = response is Loading)
    }
}
