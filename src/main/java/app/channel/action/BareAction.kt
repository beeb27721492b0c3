package app.channel.action

import viewmodel.Action as Action2

/**
 * Singleton with no data.
 */
object BareAction : Action2
