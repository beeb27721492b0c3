package app.clubs.create

import actions.Action

/**
 * Carries the full current description text, not a diff.
 */
data class UpdateDescription(val description: String) : Action
