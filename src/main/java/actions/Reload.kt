package actions

import viewmodel.Action

/** Loads the list with the current filter. */
object Reload : Action
