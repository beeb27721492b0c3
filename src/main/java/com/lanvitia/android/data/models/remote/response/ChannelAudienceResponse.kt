package com.lanvitia.android.data.models.remote.response

import com.lanvitia.android.data.models.local.channel.ChannelMode
import com.lanvitia.android.data.models.local.channel.UserInChannel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so missing keys decode to no users, LEGACY mode and null poll
 * settings instead of failing.
 */
@Serializable
class ChannelAudienceResponse(
    val users: List<UserInChannel> = emptyList(),
    @SerialName("channel_mode") val channelMode: ChannelMode = ChannelMode.LEGACY,
    /**
     * Poll interval for this channel in milliseconds; null when the server sends none.
     */
    @SerialName("channel_poll_interval_ms") var channelPollIntervalMs: Long? = null,
    /**
     * Poll jitter for this channel in milliseconds; null when the server sends none.
     */
    @SerialName("channel_poll_jitter_ms") var channelPollJitterMs: Long? = null
)
