package com.lanvitia.dralerex.ui

import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexMessage
import com.lanvitia.dralerex.ui.message_threads.EvneBexMessageThreadFragment

class OpenMessageThreadAction(private val fragment: EvneBexWallFragment, private val state: EvneBexWallViewState, private val message: EvneBexMessage) : () -> Unit {
    /**
     * The message must be a EvneBexChatMessage or the cast throws; threads open as not
     * archived, with the club's privacy flag.
     */
    override fun invoke() = fragment.navigationViewModel.navigate(
        EvneBexMessageThreadFragment.newInstance(state.evneBexId, (message as EvneBexChatMessage), archived = false, isPrivateClub = state.isClubPrivate)
    )
}
