/*
 * Holds the Mavericks state for a club member search: the club id, the viewer's admin and leader
 * flags, the paged member list, and an optional query with its own paged results; updateMember
 * rewrites one user's role flags.
 */
package com.lanvitia.android.ui.clubs

import androidx.paging.PagingData
import androidx.paging.map
import clubitems.ClubMemberItem
import com.airbnb.mvrx.MavericksState

data class ClubMemberSearchViewState(
    val clubId: Int = 0,
    val isAdmin: Boolean = false,
    val isLeader: Boolean = false,
    val members: PagingData<ClubMemberItem> = PagingData.empty(),
    val query: String? = null,
    val searchResults: PagingData<ClubMemberItem>? = null
) : MavericksState {

    // Initial state built from ClubMemberSearchArgs.
    constructor(args: ClubMemberSearchArgs) : this(
            args.clubId,
            args.isAdmin,
            args.isLeader
    )

    /**
     * Maps members lazily and returns new PagingData, so state changes only when the caller copies
     * the result in. ADMIN sets isAdmin true and isLeader false, and any role other than ADMIN or
     * LEADER clears both.
     */
    fun updateMember(
        members: PagingData<ClubMemberItem>,
        userId: Int,
        role: ClubRole) = members.map { memberItem ->
            if (memberItem.user.id == userId) {
                val user = memberItem.user
                memberItem.copy(
                    user = user.copy(
                        isAdmin = role == ClubRole.ADMIN,
                        isLeader = role == ClubRole.LEADER
                    )
                )
            } else {
                memberItem
            }
        }
}
