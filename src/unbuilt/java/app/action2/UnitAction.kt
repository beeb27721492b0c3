package app.action2

import y4.Action2

/**
 * Single shared instance that carries no parameters, only its type.
 */
internal object UnitAction : Action2
