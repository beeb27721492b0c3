package app.club.action

/**
 * A stateless Action2 declared as an object, so instances compare equal.
 */
object ClubUpdateAction : Action2
