/*
 * Function-value predicate that is true when a ClubWithAdmin has the same id as the given club.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.android.data.models.local.club.ClubWithAdmin

class ClubAdminIdMatch(private val club: Club) : (ClubWithAdmin) -> Boolean {
    override fun invoke(clubAdmin: ClubWithAdmin): Boolean = clubAdmin.id == club.id
}
