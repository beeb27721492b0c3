package app.club.action

import viewmodel.Action

import com.lanvitia.android.data.models.local.user.UserInClub

/**
 * Action that asks for the given user to be removed from the club.
 */
data class RemoveFromClub(
  val user: UserInClub
) : Action
