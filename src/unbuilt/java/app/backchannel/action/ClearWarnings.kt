package app.backchannel.action

import mvi.Action2

/**
 * Singleton action with no payload that every clear-warnings request shares.
 */
object ClearWarnings : Action2
