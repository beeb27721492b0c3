package app.action2

import y4.Action2

/**
 * Takes no arguments, so the single instance is the whole message.
 */
internal object NoArgAction : Action2
