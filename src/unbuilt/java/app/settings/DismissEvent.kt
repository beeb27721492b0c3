package app.settings

import events.ViewAction

/**
 * Carries no data, so one shared instance serves every dismissal.
 */
object DismissEvent : ViewAction
