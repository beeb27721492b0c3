package app.events.creation

import viewmodel.Action

/**
 * Action carrying the replay switch state as a plain Boolean.
 */
data class UpdateReplay(val isEnabled: Boolean) : Action
