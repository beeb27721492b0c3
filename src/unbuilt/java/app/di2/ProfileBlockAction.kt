package app.di2

import app.events.Action2

/**
 * Singleton with no payload; the blocked user is not carried in the action.
 */
object ProfileBlockAction : Action2
