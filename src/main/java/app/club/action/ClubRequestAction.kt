package app.club.action

import viewmodel.Action

/**
 * A stateless Action, so one shared instance is enough.
 */
object ClubRequestAction : Action
