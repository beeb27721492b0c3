package app.action3

import viewmodel.ViewAction

/**
 * The replay is identified by a channel string only.
 */
data class DeleteReplay(
    val channel: String
) : ViewAction
