/*
 * Action carrying the channel string whose replay is to be deleted.
 */
package app.action3

import viewmodel.Action
data class DeleteReplay(
    val channel: String
) : Action
