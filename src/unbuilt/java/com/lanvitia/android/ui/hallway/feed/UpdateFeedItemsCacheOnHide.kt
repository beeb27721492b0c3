/*
 * Returns a copy of FeedState in which the given channel is removed from hiddenChannels when
 * shouldHide is true and added when it is false, with every other field unchanged.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.channel.ChannelInFeed

class UpdateFeedItemsCacheOnHide(
    private val shouldHide: Boolean,
    private val feed: ChannelInFeed
) : (FeedState) -> FeedState {
    override fun invoke(state: FeedState): FeedState {
        return state.copy(
            hiddenChannels = if (shouldHide) {
                state.hiddenChannels - feed
            } else {
                state.hiddenChannels + feed
            }
        )
    }
}
