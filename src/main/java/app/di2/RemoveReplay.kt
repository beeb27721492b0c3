/*
 * Data class action naming a replay channel to remove by string.
 */
package app.di2

import viewmodel.Action
data class RemoveReplay(val channel: String) : Action
