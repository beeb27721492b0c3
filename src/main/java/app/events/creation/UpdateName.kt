package app.events.creation

import viewmodel.Action

/**
 * Action carrying the name text; an empty string is a valid value.
 */
data class UpdateName(val newName: String) : Action
