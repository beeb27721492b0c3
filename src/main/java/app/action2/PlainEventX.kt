package app.action2

import viewmodel.Action as Action2

/**
 * A singleton with no payload, so its uses cannot be told apart.
 */
object PlainEventX : Action2
