package app.action3

import viewmodel.Action2

/**
 * Holds no data, so one shared object serves every dispatch.
 */
object ResetAction : Action2
