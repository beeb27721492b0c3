/*
 * Logs a hallway item click with the hangout bar item's logging context; invoking it on any other
 * kind of FeedContent throws ClassCastException.
 */
package com.lanvitia.android.ui.hallway.feed

import app.feed.items.FeedContent
import app.feed.items.HangoutBarFeedItem
import com.lanvitia.android.data.models.local.user.SourceLocation

class HangoutBarFeedClick(private val fragment: FeedListFragment, private val item: FeedContent) :
    Function0<Unit> {
    override fun invoke() {
        fragment.actionTrailRecorder.logItemClick(SourceLocation.HALLWAY, (item as HangoutBarFeedItem).loggingContext)
    }
}
