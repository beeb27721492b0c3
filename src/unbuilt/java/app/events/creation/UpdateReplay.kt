package app.events.creation

import app.events.Action2

/**
 * Action2 carrying the replay switch state as a plain Boolean.
 */
data class UpdateReplay(val isEnabled: Boolean) : Action2
