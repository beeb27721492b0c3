package app.club.action

import viewmodel.Action

/**
 * Action that toggles the follow state of the user with this userId.
 */
data class ToggleFollowUser(
  val userId: Int
) : Action
