package app.backchannel.action

import mvi.Action2

/**
 * Singleton action with no payload for requesting a room start.
 */
object StartRoom : Action2
