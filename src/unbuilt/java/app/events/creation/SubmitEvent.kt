package app.events.creation

import app.events.Action2

/**
 * Has no payload, so one shared instance serves every submit.
 */
object SubmitEvent : Action2
