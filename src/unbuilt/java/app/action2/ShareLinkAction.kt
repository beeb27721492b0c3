package app.action2

import app.events.Action

/**
 * A singleton with no payload, so every share request is the same instance.
 */
object ShareLinkAction: Action
