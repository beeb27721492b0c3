package app.action2

import app.events.Action

/**
 * A singleton with no payload, so repeated clears are indistinguishable.
 */
object ClearChatAction: Action
