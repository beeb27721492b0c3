package app.channel.action

import viewmodel.Action as Action2

/**
 * Singleton, so every use is the same instance.
 */
object PlainAction : Action2
