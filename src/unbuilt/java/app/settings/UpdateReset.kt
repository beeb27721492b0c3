package app.settings

import viewmodel.ViewAction

/**
 * A singleton action with no payload.
 */
object UpdateReset : ViewAction
