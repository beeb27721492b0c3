package com.lanvitia.android.ui.clubs

import androidx.paging.PagingData
import androidx.paging.map
import clubmember.ClubMemberItem
import com.airbnb.mvrx.MavericksState

data class ClubMemberSearchViewState(
    val clubId: Int = 0,
    val isAdmin: Boolean = false,
    val isLeader: Boolean = false,
    val clubMembershipData: PagingData<ClubMemberItem> = PagingData.empty(),
    val searchQuery: String? = null,
    val searchResult: PagingData<ClubMemberItem>? = null
) : MavericksState {

    // Initial state built from ClubMemberSearchArgs.
    constructor(args: ClubMemberSearchArgs) : this(
            args.clubId,
            args.isAdmin,
            args.isLeader
    )

    /**
     * Maps lazily over the paging data; only the item whose user id equals userId is copied with
     * new role flags, and all other items pass through unchanged.
     */
    fun updateClubMemberRole(
        memberList: PagingData<ClubMemberItem>,
        userId: Int,
        role: ClubRole) = memberList.map { memberItem ->
            if (memberItem.user.id == userId) {
                val user = memberItem.user
                memberItem.copy(
                    user = user.withRoles(
                        role == ClubRole.ADMIN,
                        role == ClubRole.LEADER
                    )
                )
            } else {
                memberItem
            }
        }
}
