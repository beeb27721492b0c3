package app.settings

import events.ViewAction

/**
 * Carries no data, so one shared instance serves every back press.
 */
object BackPressedEvent : ViewAction
