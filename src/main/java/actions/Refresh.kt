package actions

import viewmodel.Action

/** Loads the list again from its first page, scrolled to the top. */
object Refresh : Action
