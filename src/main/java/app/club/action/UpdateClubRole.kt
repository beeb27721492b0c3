package app.club.action

import viewmodel.Action

import com.lanvitia.android.data.models.local.user.UserInClub
import com.lanvitia.android.ui.clubs.ClubRole

/**
 * Action that assigns the given ClubRole to the user in the club.
 */
data class UpdateClubRole(
  val user: UserInClub,
  val role: ClubRole
) : Action
