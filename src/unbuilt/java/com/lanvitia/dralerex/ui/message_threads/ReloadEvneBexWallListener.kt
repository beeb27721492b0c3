/*
 * Observes MessageThreadState and, only when shouldReload is true, sets the
 * "refresh_social_club_wall" fragment result on the held fragment; otherwise each call does
 * nothing.
 */
package com.lanvitia.dralerex.ui.message_threads

import com.lanvitia.android.extensions.setFragmentResult
import messagethread.MessageThreadState

class ReloadEvneBexWallListener(private val fragment: EvneBexMessageThreadFragment) :
    Function1<MessageThreadState, Unit> {
    override fun invoke(state: MessageThreadState) {
        if (state.shouldReload) {
            fragment.setFragmentResult("refresh_social_club_wall")
        }
    }
}
