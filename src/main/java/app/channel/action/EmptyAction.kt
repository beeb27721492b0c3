package app.channel.action

import viewmodel.Action as Action2

/**
 * Singleton with no data.
 */
object EmptyAction : Action2
