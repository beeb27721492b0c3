package app.di2

import app.channel.events.Action2

/**
 * Action that cancels the wave to the given user.
 */
data class CancelWave(val userId: Int) : Action2
