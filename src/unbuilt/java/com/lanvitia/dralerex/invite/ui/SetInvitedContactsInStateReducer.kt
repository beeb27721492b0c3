/*
 * Turns the invited-contacts response into the contact list held in state. Each unaccepted
 * invite's hash is looked up in userIdToContactMap, and each match becomes a ContactUserInList.
 * Entries whose id already appears among invitedUsers are dropped.
 */
package com.lanvitia.dralerex.invite.ui

import com.lanvitia.android.data.models.local.user.ContactUserInList
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneBexInvitedContactsResponse
import contacts.ContactInfo
import id.InviteEvneBexViewState
import s3.b0_2 as Success
import s3.b_2 as Async
import s3.f_2

class SetInvitedContactsInStateReducer(private val userIdToContactMap: Map<String, ContactInfo>) : (InviteEvneBexViewState, Async<GetEvneBexInvitedContactsResponse>) -> InviteEvneBexViewState {
    override fun invoke(
        prevState: InviteEvneBexViewState,
        asyncResp: Async<GetEvneBexInvitedContactsResponse>
    ): InviteEvneBexViewState {
        // These ids are computed once, before the response is examined, and each new contact is
        // kept only if its id is absent from this list.
        val idsAlreadyAdded = prevState.invitedUsers.map { it.user.id }

        return when(asyncResp) {
            is Success -> {

                val filteredContacts = arrayListOf<ContactUserInList>()

                // A null unacceptedInvitedContacts list yields an empty list, and hashes absent
                // from userIdToContactMap are skipped by mapNotNull.
                val contacts = asyncResp.invoke().unacceptedInvitedContacts?.map {
                    it.hash
                }?.mapNotNull {
                    // A contact with no phone gets id 0, so all such contacts share one id.
                    userIdToContactMap[it]?.let { contactInfo ->
                        // The id is derived from the phone number
                        ContactUserInList(
                            contactInfo.phone?.hashCode() ?: 0,
                            contactInfo.number,
                            contactInfo.hash,
                            contactInfo.phone,
                            contactInfo.userId
                        )
                    }
                } ?: arrayListOf()

                contacts.forEach {
                    if(!idsAlreadyAdded.contains(it.id)) {
                        filteredContacts.add(it)
                    }
                }

                // Example: 3 kept contacts and 2 invitedUsers give numberOfUnacceptedInvites 5.
                prevState.copy(
                    isLoading = false,
                    allContacts = filteredContacts,
                    numberOfUnacceptedInvites = filteredContacts.size + prevState.invitedUsers.size
                )
            }
            else -> {
                // Non-Success responses keep the previous lists, and isLoading is true only for an
                // f_2.
                prevState.copy(
                    isLoading = asyncResp is f_2
                )
            }
        }
    }
}
