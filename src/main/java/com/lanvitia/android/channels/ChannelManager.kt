package com.lanvitia.android.channels

import com.lanvitia.android.data.models.local.channel.Channel
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The signed-in session's rooms (SessionComponent.channelManager()): the channels the app was handed
 * with a link or a feed item, kept by id for their room screens, and the room the user is in.
 */
class ChannelManager {
    private val channels = ConcurrentHashMap<String, Channel>()
    private val active = MutableStateFlow<Channel?>(null)

    /** The room the user is in, or null when none is. */
    val activeChannel: StateFlow<Channel?> = active

    fun addChannel(channel: Channel) {
        channels[channel.channelId] = channel
    }
}
