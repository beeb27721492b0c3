/*
 * Logs a hallway tap on the invite prompt item captured at construction, reading the logging
 * context from that item.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.user.SourceLocation
import app.feed.items.FeedContent
import app.feed.items.InvitePromptFeedItem

/**
 * Logs the invite prompt feed item.
 */
internal class InvitePromptTapAction(
    private val fragment: FeedListFragment,
    private val item: FeedContent
) : () -> Unit {

    override fun invoke() {
        // The item must be an InvitePromptFeedItem, or this cast throws ClassCastException at tap
        // time.
        fragment.actionTrailRecorder.logAction(
            SourceLocation.HALLWAY,
            (item as InvitePromptFeedItem).loggingContext
        )
    }
}
