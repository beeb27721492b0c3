package com.lanvitia.android.ui.hallway.feed

import androidx.paging.map
import app.feed.items.ChannelFeedItem
import app.feed.items.ReplayFeedItem

/**
 * Flips the saved flag on every channel or replay row whose replay id matches; several rows can
 * match.
 */
class SaveReplayCacheReducer(
    private val replayId: String,
    private val saved: Boolean,
) : (FeedListState) -> FeedListState {

    override fun invoke(state: FeedListState): FeedListState {
        return state.copy(
            rawFeedItems = state.rawFeedItems?.map {
                when {
                    // A live room's replay-to-be is saved under its channel's id (ChannelOverflowMenuListener).
                    it is ChannelFeedItem && it.channel.channelId == replayId -> ChannelFeedItem(
                        it.channel.copy(isSaved = saved)
                    )
                    // A replay's id is its channel's (the id the save call sends).
                    it is ReplayFeedItem && it.simpleReplay.channel.channelId == replayId -> ReplayFeedItem(
                        it.simpleReplay.copy(isSaved = saved)
                    )
                    else -> it
                }
            }
        )
    }
}
