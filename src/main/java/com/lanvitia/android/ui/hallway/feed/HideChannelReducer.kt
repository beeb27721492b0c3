/*
 * Reducer that adds a channel to the state's hidden channels or removes it, and keeps every other
 * field of the state.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.channel.ChannelInFeed

class HideChannelReducer(
    private val hidden: Boolean,
    private val feed: ChannelInFeed,
) : (FeedListState) -> FeedListState {

    override fun invoke(state: FeedListState): FeedListState {
        // Only the constructor flag picks between adding and removing; the current contents of the
        // hidden channels do not.
        return state.copy(hiddenChannels = if (hidden) {
            state.hiddenChannels + feed
        } else {
            state.hiddenChannels - feed
        })
    }
}
