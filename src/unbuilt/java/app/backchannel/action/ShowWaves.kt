package app.backchannel.action

import mvi.Action2

/**
 * Singleton action with no payload for requesting the wave buttons.
 */
object ShowWaves : Action2
