package com.lanvitia.android.data.models.local.channel

import android.os.Parcelable
import app.serializers.AnyValueSerializer
import com.lanvitia.android.data.models.local.club.ClubWithAdmin
import com.lanvitia.android.data.models.local.feed.server.FeedSocialProof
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
    /** Why the room is on the user's feed (who they follow in it), shown over its card. */
    @SerialName("social_proof")
    val socialProof: FeedSocialProof? = null,
    /** The line over a room that people the user follows shared, naming them; its [shares] follow the room. */
    @SerialName("share_text")
    val shareText: String? = null,
) : Parcelable {
    /** The key the social-club cache files a room under: its channel name, as Channel.channelId. */
    val id: String get() = channel
}
