package app.action3

import viewmodel.Action2

/**
 * Carries no payload, so a single object instance is enough.
 */
object DismissAction : Action2
