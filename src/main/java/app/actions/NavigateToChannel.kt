/*
 * ChannelEvent (viewmodel.BannerEvent under another name) that carries a channel id, an optional
 * Channel model and an optional logging map.
 */
package app.actions

import viewmodel.BannerEvent as ChannelEvent
import com.lanvitia.android.data.models.local.channel.Channel

data class NavigateToChannel(
    val channelId: String,
    val channel: Channel?,
    val loggingContext: Map<String, Any?>?,
) : ChannelEvent
