/*
 * Two navigation actions that open a club message thread. The first navigates using a captured
 * state and message. The second runs with the current state and shows the thread named by a
 * ShowMessageThread banner event, passing its reply id and whether the club allows members'
 * messages to be deleted.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexMessage
import com.lanvitia.dralerex.ui.message_threads.EvneBexMessageThreadFragment
import viewmodel.BannerEvent

class OpenMessageThreadAction(private val fragment: EvneBexWallFragment, private val state: EvneBexWallViewState, private val message: EvneBexMessage) : () -> Unit {
    /**
     * The message must be a EvneBexChatMessage or the cast throws; threads open as not
     * archived, with the club's privacy flag.
     */
    override fun invoke() = fragment.navigationViewModel.navigate(
        EvneBexMessageThreadFragment.newInstance(state.evneBexId, (message as EvneBexChatMessage), archived = false, isPrivateClub = state.isClubPrivate)
    )
}

class OpenMessageThreadEventAction(private val fragment: EvneBexWallFragment, private val event: BannerEvent) : Function1<EvneBexWallViewState, Unit> {
    override fun invoke(evneBexWallViewState: EvneBexWallViewState) {
        val navigationViewModel = fragment.navigationViewModel
        // The event must be a ShowMessageThread, or this cast throws.
        val showMessageThread = event as EvneBexWallViewModel.ShowMessageThread
        val evneBexId = showMessageThread.evneBexId
        val message = showMessageThread.message
        val fullEvneBex = evneBexWallViewState.fullEvneBex
        // When no full club is loaded yet, deletion of member messages is passed as false.
        val canDeleteMemberMessages = if (fullEvneBex != null) {
            fullEvneBex.canDeleteMemberMessages
        } else {
            false
        }
        navigationViewModel.show(
            EvneBexMessageThreadFragment.Companion.newInstance(
                evneBexId,
                message,
                showMessageThread.replyId,
                canDeleteMemberMessages
            )
        )
    }
}
