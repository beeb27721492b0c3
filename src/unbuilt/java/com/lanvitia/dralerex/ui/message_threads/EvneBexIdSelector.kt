/*
 * A selector that returns the state's evneBexId, which may be null.
 */
package com.lanvitia.dralerex.ui.message_threads

import app.threads.MessageThreadsState

object EvneBexIdSelector : (MessageThreadsState) -> String? {
    override fun invoke(state: MessageThreadsState) = state.evneBexId
}
