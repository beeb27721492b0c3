package app.club.action

import viewmodel.Action

/**
 * A stateless Action declared as an object, so instances compare equal.
 */
object ClubUpdateAction : Action
