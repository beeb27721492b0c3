package app.club.action

/**
 * Action2 that toggles the follow state of the user with this userId.
 */
data class ToggleFollowUser(
  val userId: Int
) : Action2
