/*
 * Returns a copy of a club entry with isFollowing set to true; JoinClubJoinStateUpdate passes it
 * to updateItems.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.data.models.local.club.ClubWithAdmin

internal object JoinClubJoinUpdate : (ClubWithAdmin) -> ClubWithAdmin {
    override fun invoke(value: ClubWithAdmin): ClubWithAdmin {
        return value.copy(isFollowing = true)
    }
}
