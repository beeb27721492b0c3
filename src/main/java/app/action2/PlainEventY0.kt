package app.action2

import viewmodel.Action as Action2

/**
 * A single shared instance with no fields at all.
 */
object PlainEventY0 : Action2
