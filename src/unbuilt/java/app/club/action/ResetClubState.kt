package app.club.action

import s4.Action

/**
 * Action with no data; one shared instance.
 */
object ResetClubState : Action
