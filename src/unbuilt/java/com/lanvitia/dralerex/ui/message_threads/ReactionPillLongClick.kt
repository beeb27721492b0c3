/*
 * When invoked, navigates through the fragment's navigation view model to "activity". It passes a
 * ReactionPillLongClickCallback built from the state captured at construction.
 */
package com.lanvitia.dralerex.ui.message_threads

import app.threads.MessageThreadsState

class ReactionPillLongClick(
    private val fragment: EvneBexMessageThreadFragment,
    private val state: MessageThreadsState
) : () -> Unit {
    override fun invoke() {
        fragment.navigationViewModel.navigate(
            "activity",
            ReactionPillLongClickCallback(state)
        )
    }
}
