/*
 * On a long press of a reaction pill, navigates under the "activity" key with a factory for the
 * expanded-emoji view of the state's message.
 */
package com.lanvitia.dralerex.ui.message_threads

import messagethreads.MessageThreadState

class ReactionLongClick(
    private val fragment: EvneBexMessageThreadFragment,
    private val state: MessageThreadState
) : Function0<Unit> {
    override fun invoke() {
        fragment.navigationViewModel.navigate("activity", OpenExpandedEmoji(state))
    }
}
