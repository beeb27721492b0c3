package app.action2

import app.events.Action

/**
 * A singleton with no payload, so repeated refreshes compare equal.
 */
object RefreshAction: Action
