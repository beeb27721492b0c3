package app.action2

import viewmodel.Action as Action2

/**
 * A singleton with no fields; every use is one instance.
 */
object PlainEventX1 : Action2
