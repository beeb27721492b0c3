/*
 * On a tap of a topics item, starts hallway-sourced navigation with its logging context; the
 * stored FeedItem must be a TopicsItem, or the cast throws.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.user.SourceLocation
import feeditems.FeedItem
import feeditems.TopicsItem

internal class TopicsItemClick(
    private val fragment: FeedListFragment,
    private val item: FeedItem,
) : Function0<Unit> {
    override fun invoke() {
        fragment.navigator().initiateNavigation(SourceLocation.HALLWAY, (item as TopicsItem).loggingContext)
    }
}
