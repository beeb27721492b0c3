/*
 * Wraps a ChannelInFeed like ChannelFeedItem, but as its own FeedContent type.
 */
package app.feed.items

import com.lanvitia.android.data.models.local.channel.ChannelInFeed

data class HiddenChannelFeedItem(val channel: ChannelInFeed) : FeedContent()
