/*
 * Feed entry pairing a channel game with a mutable selection flag and no logging context.
 */
package app.feed.items2

import com.lanvitia.android.data.models.local.games.ChannelGame

data class ChannelGameItem(val game: ChannelGame, var isSelected: Boolean) : FeedItem()
