package app.events.creation

import app.events.Action2

/**
 * Action2 carrying the name text; an empty string is a valid value.
 */
data class UpdateName(val newName: String) : Action2
