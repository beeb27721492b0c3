/*
 * Wraps one ChannelInFeed so it can appear in a feed as FeedContent.
 */
package app.feed.items

import com.lanvitia.android.data.models.local.channel.ChannelInFeed

data class ChannelFeedItem(val channel: ChannelInFeed) : FeedContent()
