package app.action3

import viewmodel.Action
/**
 * Data-free singleton action; every use shares the one instance.
 */
object SignalAction : Action
