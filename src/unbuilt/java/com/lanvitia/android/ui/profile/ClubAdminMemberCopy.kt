/*
 * Returns a copy with isPendingAccept cleared and isMember set, with all other fields kept as they
 * were.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.data.models.local.club.ClubWithAdmin

object ClubAdminMemberCopy : (ClubWithAdmin) -> ClubWithAdmin {
    override fun invoke(clubAdmin: ClubWithAdmin): ClubWithAdmin =
        clubAdmin.copy(isPendingAccept = false, isMember = true)
}
