package app.di2

import actions.Action2

/**
 * The replay to remove is identified by its channel string.
 */
data class RemoveReplay(val channel: String) : Action2
