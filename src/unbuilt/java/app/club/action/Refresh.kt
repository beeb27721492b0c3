package app.club.action

import s4.Action

/**
 * Action to reload the club with this id.
 */
data class Refresh(val clubId: Int) : Action
