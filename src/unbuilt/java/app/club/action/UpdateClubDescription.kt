package app.club.action

/**
 * Action2 that carries the new description text for the club.
 */
data class UpdateClubDescription(
  val description: String
) : Action2
