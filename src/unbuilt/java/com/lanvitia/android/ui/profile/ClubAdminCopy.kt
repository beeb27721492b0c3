/*
 * Returns a copy with isPendingAccept cleared and isPending set; JoinClubState applies it to the
 * club that matches.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.data.models.local.club.ClubWithAdmin

object ClubAdminCopy : (ClubWithAdmin) -> ClubWithAdmin {
    override fun invoke(clubAdmin: ClubWithAdmin): ClubWithAdmin =
        clubAdmin.copy(isPendingAccept = false, isPending = true)
}
