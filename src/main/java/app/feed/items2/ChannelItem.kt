/*
 * Feed entry for a channel, passing its logging context up to FeedItem.
 */
package app.feed.items2

import com.lanvitia.android.data.models.local.channel.ChannelInFeed

data class ChannelItem(
    val channel: ChannelInFeed,
    override val loggingContext: Map<String, Any>?,
) : FeedItem(loggingContext)
