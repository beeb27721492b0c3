package com.lanvitia.android.data.models.local.channel

import android.os.Parcelable
import app.serializers.AnyValueSerializer
import com.lanvitia.android.data.models.local.club.ClubWithAdmin
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A live room as the feed lists it: its topic, club, some of its people and the shares of it.
 */
@Serializable
@Parcelize
data class ChannelInFeed(
    val channel: String,
    @SerialName("channel_id")
    val channelId: Int = 0,
    val topic: String? = null,
    val club: ClubWithAdmin? = null,
    val users: List<UserInChannel> = emptyList(),
    val shares: List<ChannelShare> = emptyList(),
    @SerialName("num_speakers")
    val numSpeakers: Int = 0,
    @SerialName("num_all")
    val numAll: Int = 0,
    val url: String? = null,
    @SerialName("is_private")
    val isPrivate: Boolean = false,
    @SerialName("is_social_mode")
    val isSocialMode: Boolean = false,
    @SerialName("logging_context")
    val loggingContext: Map<String, @Serializable(with = AnyValueSerializer::class) @RawValue Any?>? = null,
    @SerialName("debug_info")
    val debugInfo: String? = null,
) : Parcelable {
    /** The key the social-club cache files a room under: its channel name, as Channel.channelId. */
    val id: String get() = channel
}
