package app.action3

import viewmodel.Action2

/**
 * Stateless action, so every refresh request shares this one object.
 */
object RefreshAction : Action2
