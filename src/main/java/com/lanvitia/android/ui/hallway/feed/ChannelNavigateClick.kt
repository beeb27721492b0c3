/*
 * Click handler for a channel in the hallway feed. It logs a channel-open event with the channel's
 * logging context, then sends the navigation view model an effect that opens that channel, tagging
 * both with the hallway source.
 */
package com.lanvitia.android.ui.hallway.feed

import app.navigation.NavigateToChannel
import com.lanvitia.android.data.models.local.channel.ChannelInFeed
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.navigation.ui.NavigationViewModel

class ChannelNavigateClick(private val fragment: FeedListFragment, private val feed: ChannelInFeed) :
    Function1<ChannelInFeed, Unit> {
    /**
     * Acts on the feed captured at construction; the p1 argument is not read.
     */
    override fun invoke(p1: ChannelInFeed) {
        fragment.actionTrailRecorder.logChannelOpen(
            SourceLocation.HALLWAY,
            feed.loggingContext
        )
        fragment.navigationViewModel.processAction(
            NavigationViewModel.NavigateToChannelEffect(
                NavigateToChannel.forChannelId(
                    feed.channel,
                    SourceLocation.HALLWAY
                )
            )
        )
    }
}
