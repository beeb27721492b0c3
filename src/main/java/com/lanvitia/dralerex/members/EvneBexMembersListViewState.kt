package com.lanvitia.dralerex.members

import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map
import com.lanvitia.android.data.models.local.social_club.FullEvneBex
import com.lanvitia.pubsub.dralerex.client.EvneBexMember
import com.lanvitia.pubsub.dralerex.client.EvneBexUser
import evnebex.members.EvneBexMemberListItem
import com.airbnb.mvrx.MavericksState
import extensions.orFalse
import nullsafe.orZero

data class EvneBexMembersListViewState(
    val evneBexId: Long = 0,
    val fullEvneBex: FullEvneBex? = null,
    val showLoadingIndicator: Boolean = false,
    val searchQuery: String = "",

    val memberResults: PagingData<EvneBexMemberListItem> = PagingData.empty(),
    val searchResults: PagingData<EvneBexMemberListItem>? = null,
    val blockedUsersInClub: List<EvneBexUser> = emptyList(),
    val blockedUserIds: Set<Int> = emptySet(),
    val removedUserIds: Set<Int> = emptySet(),
    val adminUserIdOverrides: Map<Int, Boolean> = emptyMap(),
    val currentUserId: Int = 0,
    val isCurrentUserFounder: Boolean = false
) : MavericksState {

    constructor(args: EvneBexMembersListFragmentArgs) : this(
        evneBexId = args.evneBexId,
        fullEvneBex = args.fullEvneBex
    )

    /**
     * Counts only club users whose id is still in blockedUserIds.
     */
    val blockedUserCount: Int = blockedUsersInClub.filter { blockedUserIds.contains(it.id) }.size

    // Hides blocked members (unless searching) and removed members, then applies admin overrides.
    val results: PagingData<EvneBexMemberListItem> =
        memberResults.filter {
            // This filter is discarded whenever searchResults is non-null.
            it.userItem.user.id !in blockedUserIds
        }.let { result ->
            (searchResults ?: result)
                .filter {
                    it.userItem.user.id !in removedUserIds
                }
        }.map {
            // An override entry wins even when false. Without one, only a EvneBexMember flagged
            // isEvneBexAdmin counts as admin; any other user type is not.
            val fakeUser =
                it.userItem.copy(
                    isAdmin = (adminUserIdOverrides[it.userItem.user.id]
                        ?: (it.userItem.user as? EvneBexMember)?.isAdmin) == true
                )

            // With no fullEvneBex, createdBy falls back to 0, so no one is creator and no one
            // is removable. The creator is never removable.
            EvneBexMemberListItem(
                fakeUser,
                it.userItem.isSelf,
                fakeUser.user.id == fullEvneBex?.evneBex?.creatorProfileId.orZero(),
                fullEvneBex?.canRemoveClubMember.orFalse() && fakeUser.user.id != fullEvneBex?.evneBex?.creatorProfileId.orZero()
            )
        }
}
