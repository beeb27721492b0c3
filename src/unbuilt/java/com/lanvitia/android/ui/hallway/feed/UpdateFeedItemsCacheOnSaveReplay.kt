/*
 * Returns a copy of FeedState whose rawFeedItems carry shouldSave as the saved flag on the channel
 * or replay item whose id equals replayId. A null rawFeedItems stays null.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.core.data.feed.model.items.ChannelFeedItem
import com.lanvitia.android.core.data.feed.model.items.ReplayFeedItem
import l1.o.a

class UpdateFeedItemsCacheOnSaveReplay(
    private val replayId: String,
    private val shouldSave: Boolean
) : (FeedState) -> FeedState {
    override fun invoke(state: FeedState): FeedState {
        // Only rawFeedItems is replaced; copy keeps every other field of state.
        return state.copy(
            rawFeedItems = state.rawFeedItems?.let { items ->
                a.u(items) { feedItem ->
                    when (feedItem) {
                        is ChannelFeedItem -> {
                            // Channel items are matched by channel id, and their replaySaved flag
                            // is set.
                            if(feedItem.channel.id == replayId) {
                                // A new item wraps the copied channel, so the old item is left
                                // unchanged.
                                ChannelFeedItem(
                                    channel = feedItem.channel.copy(
                                        replaySaved = shouldSave
                                    )
                                )
                            } else {
                                feedItem
                            }
                        }
                        is ReplayFeedItem -> {
                            // Replay items are matched on replay.info.id, and their saved flag is
                            // set.
                            if(feedItem.replay.info.id == replayId) {
                                ReplayFeedItem(
                                    replay = feedItem.replay.copy(
                                        saved = shouldSave
                                    )
                                )
                            } else {
                                feedItem
                            }
                        }
                        else -> feedItem
                    }
                }
            }
        )
    }
}
