package app.action2

import viewmodel.Action as Action2

/**
 * Single shared instance that carries no parameters, only its type.
 */
internal object UnitAction : Action2
