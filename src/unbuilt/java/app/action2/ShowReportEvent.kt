package app.action2

import app.events.Action

/**
 * A singleton Action with no payload that names no target user.
 */
object ShowReportEvent: Action
