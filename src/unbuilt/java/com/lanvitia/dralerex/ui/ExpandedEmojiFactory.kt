package com.lanvitia.dralerex.ui

import com.lanvitia.android.data.models.local.social_club.message.EvneBexAggregateMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexMessage
import com.lanvitia.dralerex.ui.expanded_emoji.EvneBexExpandedEmojiFragment

internal class ExpandedEmojiFactory(
    private val state: EvneBexWallViewState,
    private val message: EvneBexMessage,
) : () -> NavigationArgs {
    /**
     * The message must be a EvneBexAggregateMessage. Only its metadata id and the club id go to
     * the expanded emoji fragment.
     */
    override fun invoke(): NavigationArgs {
        return EvneBexExpandedEmojiFragment.newInstance(
            state.evneBexId,
            (message as EvneBexAggregateMessage).metadata.id
        )
    }
}
