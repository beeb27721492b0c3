package app.clubs.create

import actions.Action

/**
 * Sets whether the member list is hidden; false by default.
 */
data class UpdateIsMemberlistPrivate(val isMemberlistPrivate: Boolean) : Action
