package app.action2

import app.events.Action

/**
 * A singleton with no payload that names no user to unblock.
 */
object UnblockAction:Action
