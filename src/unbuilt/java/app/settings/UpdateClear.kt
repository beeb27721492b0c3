package app.settings

import viewmodel.ViewAction

/**
 * A singleton action with no payload, separate from UpdateReset.
 */
object UpdateClear : ViewAction
