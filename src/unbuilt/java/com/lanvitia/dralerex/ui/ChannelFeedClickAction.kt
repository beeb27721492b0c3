/*
 * Records an action trail entry from the social club for the channel of the feed given at
 * construction; the entity comes from that feed, not from the invoke argument.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.data.models.local.channel.ChannelInFeed
import com.lanvitia.android.data.models.local.user.SourceLocation

internal class ChannelFeedClickAction(
  private val fragment: EvneBexWallFragment,
  private val feed: ChannelInFeed,
) : (ChannelInFeed) -> Unit {
  override fun invoke(p1: ChannelInFeed) {
    fragment.actionTrailRecorder.record(
      sourceLocation = SourceLocation.SOCIAL_CLUB,
      entity = feed.channel
    )
  }
}
