package com.lanvitia.android.data.repos

import com.lanvitia.android.data.models.local.Contact
import com.lanvitia.android.data.models.local.PhoneContact
import com.lanvitia.android.data.models.remote.request.InviteToAppRequest
import com.lanvitia.android.data.models.remote.request.UploadContactsRequest
import com.lanvitia.android.data.network.ServerDataSource

/** Invites to the app: the phone's contacts the server suggests inviting, and the invite itself. */
class InviteRepo(
    private val serverDataSource: ServerDataSource,
    private val phoneContacts: PhoneContactsRepo,
) {
    /** A contact to invite, and whether it's invited already. */
    data class InviteSuggestion(val contact: PhoneContact, val isInvited: Boolean)

    /** Sends the contacts' hashes (get_suggested_invites) and gives back the contacts the server suggests, in its order. */
    suspend fun getSuggestedInvites(): List<InviteSuggestion> {
        val contacts = phoneContacts.fetchContacts()
        val byHash = contacts.associateBy { it.hash }
        return serverDataSource.getSuggestedInvites(UploadContactsRequest(contacts.isNotEmpty(), contacts.map { Contact(it.hash) }))
            .getOrThrow().suggestedInvites
            .mapNotNull { invite -> byHash[invite.phoneNumberHash]?.let { InviteSuggestion(it, invite.isInvited) } }
    }

    suspend fun inviteToApp(phoneNumber: String, name: String?) =
        serverDataSource.inviteToApp(InviteToAppRequest(phoneNumber, name)).getOrThrow()
}
