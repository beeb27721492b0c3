/*
 * Matches a ClubWithAdmin to the given club by equal id, so JoinClubJoinStateUpdate can pick the
 * entry to mark as followed.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.android.data.models.local.club.ClubWithAdmin

internal class JoinClubMatchPredicate(
    private val club: Club,
) : (ClubWithAdmin) -> Boolean {
    override fun invoke(value: ClubWithAdmin): Boolean {
        return value.id == club.id
    }
}
