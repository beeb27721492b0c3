/*
 * Logs a hallway tap on the suggested-topics item captured at construction, reading the logging
 * context from that item.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.user.SourceLocation
import app.feed.items.FeedContent
import feeditems.SuggestedTopicsFeedItem

/**
 * Logs the suggested topics feed item.
 */
internal class TopicSuggestionLogAction(
    private val fragment: FeedListFragment,
    private val item: FeedContent
) : () -> Unit {

    override fun invoke() {
        // The item must be a SuggestedTopicsFeedItem, or this cast throws ClassCastException at
        // tap time.
        fragment.actionTrailRecorder.logAction(
            SourceLocation.HALLWAY,
            (item as SuggestedTopicsFeedItem).loggingContext
        )
    }
}
