package com.lanvitia.android.ui.clubs

import app.feed.items2.FeedItem
import app.feed.items2.ReplayItem

internal fun updateReplaySavedItem(item: FeedItem, replayId: String, save: Boolean): FeedItem {
    if (item !is ReplayItem) return item
    // Matches on the replay's channel id; items of other types or other replays pass through
    // unchanged.
    if (item.replay.channel.channelId != replayId) return item
    return ReplayItem(item.replay.copy(saved = save))
}
