/*
 * Records a hallway item click using the captured channel's logging context; the argument passed
 * to invoke is not read.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.channel.ChannelInFeed
import com.lanvitia.android.data.models.local.user.SourceLocation

class ChannelFeedClick(private val fragment: FeedListFragment, private val feed: ChannelInFeed) :
    Function1<ChannelInFeed, Unit> {
    override fun invoke(p1: ChannelInFeed) {
        fragment.actionTrailRecorder.logItemClick(SourceLocation.HALLWAY, feed.loggingContext)
    }
}
