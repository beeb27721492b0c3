package app.club.action

import viewmodel.Action

/**
 * Action that carries the new description text for the club.
 */
data class UpdateClubDescription(
  val description: String
) : Action
