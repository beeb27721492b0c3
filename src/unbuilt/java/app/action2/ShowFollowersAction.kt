package app.action2

import app.events.Action

/**
 * A singleton with no payload that names no user.
 */
object ShowFollowersAction:Action
