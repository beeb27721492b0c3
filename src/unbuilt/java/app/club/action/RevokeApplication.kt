package app.club.action

/**
 * Action2 that revokes the application to the club with this clubId.
 */
data class RevokeApplication(
  val clubId: Int
) : Action2
