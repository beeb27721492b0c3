package app.events.creation

import app.events.Action2

/**
 * Has no payload; one shared instance serves every reload.
 */
object Reload : Action2
