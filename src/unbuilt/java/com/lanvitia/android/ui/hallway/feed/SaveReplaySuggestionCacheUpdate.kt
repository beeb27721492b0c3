/*
 * Per-item cache update that sets the save flag on matching replays in a replay suggestions item
 * and returns any other feed content unchanged.
 */
package com.lanvitia.android.ui.hallway.feed

import app.feed.items.FeedContent
import app.feed.items.ReplaySuggestionsFeedItem
import util.replaceWhere

class SaveReplaySuggestionCacheUpdate(private val replayId: String, private val saved: Boolean) {
    /**
     * Matching here uses the channel's replayId field, not the channelId that
     * SaveReplayCacheReducer compares.
     */
    suspend operator fun invoke(feed: FeedContent): FeedContent = when (feed) {
        is ReplaySuggestionsFeedItem ->
            feed.copy(replays = feed.replays.replaceWhere(
                predicate = { it.channel.replayId == replayId },
                transform = { it.copy(isSaved = saved) }
            ))
        else -> feed
    }
}
