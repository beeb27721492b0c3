/*
 * Records a trail entry tagged with the social club source location for the channel of the feed
 * captured at construction; the invoked item plays no part.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.data.models.local.channel.ChannelInFeed
import com.lanvitia.android.data.models.local.user.SourceLocation

class FeedChannelTrailLogger(private val fragment: EvneBexWallFragment, private val feed: ChannelInFeed) : (ChannelInFeed) -> Unit {
    override fun invoke(item: ChannelInFeed) =
        fragment.actionTrailRecorder.record(SourceLocation.SOCIAL_CLUB, feed.channel)
}
