package app.events.creation

import viewmodel.Action

/**
 * Action carrying the description text; an empty string is a valid value.
 */
data class UpdateDescription(val newDescription: String) : Action
