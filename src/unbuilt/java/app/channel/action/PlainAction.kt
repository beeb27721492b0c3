package app.channel.action

import app.channel.events.Action2

/**
 * Singleton, so every use is the same instance.
 */
object PlainAction : Action2
