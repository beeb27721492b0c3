package app.club.action

/**
 * Action2 that sets whether ask-to-join is allowed for the club.
 */
data class UpdateIsAskToJoinAllowed(
  val updateIsAskToJoinAllowed: Boolean
) : Action2
