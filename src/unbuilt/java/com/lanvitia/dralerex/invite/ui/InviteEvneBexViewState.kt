/*
 * Holds the invite screen's state: search query, paged suggested members, contact selections,
 * invite link, counts and which of two modes is active. Values in the class body are derived from
 * the constructor fields, so every copy recomputes them.
 */
package com.lanvitia.dralerex.invite.ui

import androidx.paging.filter
import c5.ContactEntry
import com.lanvitia.android.data.models.local.social_club.FullEvneBex
import com.lanvitia.android.data.models.local.user.ContactUserInList
import n3.MavericksState
import o5.SuggestedMember
import q1.PagingData
import t4.ItemWrapper

data class InviteEvneBexViewState(
    val queryString: String = "",
    val evneBex: FullEvneBex,
    val invitesCount: Int = 0,
    val isLoading: Boolean = false,
    val suggestedMembers: PagingData<ItemWrapper<SuggestedMember>> = PagingData.empty(),
    val loadingUserIds: Set<Int> = emptySet(),
    val contactsMap: Map<String, ContactEntry> = emptyMap(),
    val selectedContacts: List<ContactUserInList> = emptyList(),
    val pendingContacts: List<ContactUserInList> = emptyList(),
    val invitedUsers: List<SuggestedMember> = emptyList(),
    val inviteLink: String? = null,
    val secretLinkInviteCount: Int = 0,
    val isLocalContactsLoading: Boolean = false,
    val isContactsPermissionCheckNeeded: Boolean = true,
    val currentState: InviteEvneBexState = InviteEvneBexState.ADD_MEMBERS,
) : MavericksState {

    /**
     * Builds the first state from the fragment arguments, taking invitesCount from the evneBex
     * itself and leaving all other fields at their defaults.
     */
    constructor(
        args: InviteEvneBexFragmentArgs
    ) : this(
        evneBex = args.evneBex,
        invitesCount = args.evneBex.invitesCount
    )

    val isAddMembersState = currentState == InviteEvneBexState.ADD_MEMBERS

    val isResendInvitationsState = currentState == InviteEvneBexState.RESEND_INVITATIONS

    // Suggested members whose name or username contains the query, ignoring case.
    val filteredSuggestedMembers = suggestedMembers.filter {
        // An empty query keeps every member, because contains("") is true.
        it.item.user.name.orEmpty().contains(queryString, ignoreCase = true) ||
            it.item.user.username.orEmpty().contains(queryString, ignoreCase = true)
    }

    val isEvneBexPrivate = evneBex.isPrivate

    /**
     * A private evneBex can never send, whatever the count, and a public one with invitesCount 0
     * can't either.
     */
    val canSendInvites = !isEvneBexPrivate && invitesCount > 0

    /**
     * Unlike canSendInvites, a private evneBex shows the controls even at zero invites.
     */
    val showsInviteControls = isEvneBexPrivate || invitesCount > 0
}
