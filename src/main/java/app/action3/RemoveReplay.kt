/*
 * Action carrying the channel string that identifies the replay to remove.
 */
package app.action3

import viewmodel.Action
data class RemoveReplay(val channel: String) : Action
