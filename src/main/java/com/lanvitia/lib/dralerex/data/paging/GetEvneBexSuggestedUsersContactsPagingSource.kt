/*
 * Builds the invite suggestion list for a club in a single request. The optional club id and the
 * hashes of the optional local contacts are sent to the data source, and each returned invite
 * becomes one list item. Invites that carry a user become member items with no action. Invites
 * without a user are matched back to a local contact by hash and become contact items. The
 * finished list is stored in suggestedState, exposed as suggestedStateRef, and also returned as
 * the only page, so both hold the same items after a load.
 */
package com.lanvitia.lib.dralerex.data.paging

import com.lanvitia.android.data.models.local.user.ContactUserInList
import com.lanvitia.android.data.network.paging.AbstractCursorPagingSource
import com.lanvitia.lib.dralerex.data.models.remote.ContactHash
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneBexUsersAndContactsForInvitesRequest
import com.lanvitia.lib.dralerex.data.network.EvneDorDataSource
import com.lanvitia.pubsub.dralerex.client.EvneBexMember
import com.lanvitia.pubsub.dralerex.client.EvneBexUserAction
import contacts.ContactInfo
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.feed.items2.EvneBexUserItem as SocialClubMemberItem
import kotlinx.coroutines.flow.MutableStateFlow

class GetEvneBexSuggestedUsersContactsPagingSource @AssistedInject constructor(
    @Assisted private val evneBexId: Long?,
    @Assisted private val contacts: List<ContactInfo>?,
    private val dataSource: EvneDorDataSource,
) : AbstractCursorPagingSource<SocialClubMemberItem>() {

    /**
     * Null until the first query finishes, then replaced, not appended to, by each query's full
     * result.
     */
    private val suggestedState = MutableStateFlow<List<SocialClubMemberItem>?>(null)
    val suggestedStateRef = suggestedState

    override suspend fun query(
        cursor: String?,
        pageSize: Int
    ): LoadResult<String, SocialClubMemberItem> {

        // With null contacts, hashes is null and the request carries no hash list; an empty
        // contact list sends an empty hash list.
        val hashes = contacts?.map { contact ->
            ContactHash(contactHash = contact.hash)
        }
        val response = dataSource.getEvneBexUsersAndContactsForInvites(
            GetEvneBexUsersAndContactsForInvitesRequest(
                evneBexId,
                hashes?.map { ContactHash(it.contactHash) }
            )
        ).getOrThrow().invites
        // Keeps the server's invite order, with exactly one item per invite.
        val result = response.map { inviteInfo ->
            val user = inviteInfo.user
            // A null user selects the contact branch, where first throws NoSuchElementException if
            // no contact hash matches, and the elvis throw fires when contacts is null.
            if (user != null) {
                SocialClubMemberItem(
                    EvneBexMember(
                        id = user.id,
                        name = user.name,
                        username = user.username,
                        photoUrl = user.photoUrl,
                        lastActiveMinutes = user.lastActiveMinutes,
                        bioPreview = user.bio,
                        isAdmin = user.isAdmin,
                        hasBeenInvited = user.hasBeenInvited,
                        isCofollower = user.isCofollower == true,
                        text = user.text,
                        action = EvneBexUserAction.NONE
                    )
                )
            } else {
                // Invites without a user account carry the sent contact hash as their number, matched back to the local contact by hash
                val contact = contacts?.first { contact -> contact.hash == inviteInfo.contact?.phoneNumber }
                    ?: throw IllegalArgumentException("Required value was null.")
                // The id comes from the contact hash's hashCode, so each contact gets its own id.
                SocialClubMemberItem(
                    ContactUserInList(
                        id = contact.hash.hashCode(),
                        name = contact.name,
                        hash = com.lanvitia.android.core.contacts.ContactHash(contact.hash),
                        phoneNumber = contact.phoneNumber,
                        photoUrl = contact.photoUrl,
                        pop = null
                    )
                )
            }
        }

        suggestedState.value = result

        // With no keys, this single load is the whole list, and the cursor and pageSize are never
        // used.
        return LoadResult.Page(data = result, prevKey = null, nextKey = null)
    }

    @AssistedFactory
    interface Factory {
        fun create(
            evneBexId: Long?,
            contacts: List<ContactInfo>?
        ): GetEvneBexSuggestedUsersContactsPagingSource
    }
}
