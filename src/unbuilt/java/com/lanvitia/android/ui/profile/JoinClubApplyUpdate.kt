/*
 * Returns a copy of a club entry with isRequestPending set to true; JoinClubApplyStateUpdate
 * passes it to updateItems.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.data.models.local.club.ClubWithAdmin

internal object JoinClubApplyUpdate : (ClubWithAdmin) -> ClubWithAdmin {
    override fun invoke(value: ClubWithAdmin): ClubWithAdmin {
        return value.copy(isRequestPending = true)
    }
}
