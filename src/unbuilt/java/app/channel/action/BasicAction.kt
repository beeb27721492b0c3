package app.channel.action

import app.channel.events.Action2

/**
 * Singleton with no data.
 */
object BasicAction : Action2
