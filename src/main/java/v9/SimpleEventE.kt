package v9

import viewmodel.Action

/**
 * Singleton Action without fields; every use shares one object.
 */
object SimpleEventE : Action
