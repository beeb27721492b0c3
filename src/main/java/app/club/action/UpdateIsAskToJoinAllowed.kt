package app.club.action

import viewmodel.Action

/**
 * Action that sets whether ask-to-join is allowed for the club.
 */
data class UpdateIsAskToJoinAllowed(
  val updateIsAskToJoinAllowed: Boolean
) : Action
