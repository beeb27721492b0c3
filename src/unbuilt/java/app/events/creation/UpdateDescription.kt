package app.events.creation

import app.events.Action2

/**
 * Action2 carrying the description text; an empty string is a valid value.
 */
data class UpdateDescription(val newDesciption: String) : Action2
