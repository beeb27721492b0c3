package app.action3

import viewmodel.ViewAction

/**
 * A singleton carrying no data; all uses share one instance.
 */
object SignalAction : ViewAction
