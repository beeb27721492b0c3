/*
 * Action pairing a UserInClub with the ClubRole to give that user.
 */
package app.club.ui

import com.lanvitia.android.data.models.local.user.UserInClub
import com.lanvitia.android.ui.clubs.ClubRole
import viewmodel.Action

data class UpdateClubRole(
    val user: UserInClub,
    val role: ClubRole
): Action
