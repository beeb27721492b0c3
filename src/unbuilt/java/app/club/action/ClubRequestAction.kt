package app.club.action

/**
 * A stateless Action2, so one shared instance is enough.
 */
object ClubRequestAction : Action2
