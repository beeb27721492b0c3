/*
 * Takes a message-threads state and, only when hasSeenNewReplies is true, sends the fragment an
 * empty fragment result under "refresh_social_club_wall". Otherwise it does nothing, so states
 * without seen replies send no result.
 */
package com.lanvitia.dralerex.ui.message_threads

import com.lanvitia.android.extensions.sendEmptyFragmentResult
import app.threads.MessageThreadsState

class TellRegisteredFragmentToReloadEvneBexWall(
    private val fragment: EvneBexMessageThreadFragment
) : (MessageThreadsState) -> Unit {
    override fun invoke(state: MessageThreadsState) {
        if (state.hasSeenNewReplies) {
            fragment.sendEmptyFragmentResult("refresh_social_club_wall")
        }
    }
}
