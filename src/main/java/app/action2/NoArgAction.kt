package app.action2

import viewmodel.Action as Action2

/**
 * Takes no arguments, so the single instance is the whole message.
 */
internal object NoArgAction : Action2
