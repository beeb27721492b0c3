package app.backchannel.action

import mvi.Action2

/**
 * Carries no data, so one shared instance serves every dispatch.
 */
object ClearMessages: Action2
