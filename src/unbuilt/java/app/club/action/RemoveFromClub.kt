package app.club.action

import com.lanvitia.android.data.models.local.user.UserInClub

/**
 * Action2 that asks for the given user to be removed from the club.
 */
data class RemoveFromClub(
  val user: UserInClub
) : Action2
