package app.events.creation

import app.events.Action2

/**
 * Identifies the event to load by its Int id.
 */
data class LoadEvent(val eventId: Int): Action2
