package app.club.action

import viewmodel.Action

/**
 * Action that revokes the application to the club with this clubId.
 */
data class RevokeApplication(
  val clubId: Int
) : Action
