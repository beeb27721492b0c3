/*
 * Opens the channel bound at construction whenever invoked, ignoring the passed-in channel, and
 * always returns true.
 */
package com.lanvitia.android.ui.hallway.feed

import com.app.core.extensions.openChannel
import com.lanvitia.android.data.models.local.channel.ChannelInFeed

class ChannelClickAction(
  val fragment: FeedFragment,
  val channel: ChannelInFeed
) : (ChannelInFeed) -> Boolean {
  override fun invoke(channelInFeed: ChannelInFeed): Boolean {
    fragment.openChannel(channel)
    return true
  }
}
