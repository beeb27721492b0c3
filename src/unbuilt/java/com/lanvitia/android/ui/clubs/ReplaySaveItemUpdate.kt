package com.lanvitia.android.ui.clubs

import app.feed.items2.FeedItem
import app.feed.items2.ReplayItem

internal fun updateReplaySavedItem(item: FeedItem, replayId: String, save: Boolean): FeedItem {
    if (item !is ReplayItem) return item
    // Matches on the channel's shares field; items of other types or other replays pass through
    // unchanged.
    if (item.replay.channel.shares != replayId) return item
    return ReplayItem(item.replay.copy(saved = save))
}
