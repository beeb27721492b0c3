package com.lanvitia.android.data.models.local.channel

import android.os.Parcelable
import app.serializers.AnyValueSerializer
import com.lanvitia.android.data.models.local.club.ClubWithAdmin
import com.lanvitia.android.data.models.local.feed.server.FeedSocialProof
import com.lanvitia.android.data.models.local.social_club.EvneBexInChannel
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
    override val channel: String,
    override val topic: String? = null,
    override val club: ClubWithAdmin? = null,
    val users: List<UserInChannel> = emptyList(),
    val shares: List<ChannelShare> = emptyList(),
    @SerialName("num_speakers")
    val numSpeakers: Int = 0,
    @SerialName("num_all")
    val numAll: Int = 0,
    override val url: String? = null,
    @SerialName("is_private")
    override val isPrivate: Boolean = false,
    @SerialName("is_social_mode")
    override val isSocialMode: Boolean = false,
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
    @SerialName("social_club")
    override val evneBex: EvneBexInChannel? = null,
    @SerialName("is_social_club_lounge")
    override val isEvneBexLounge: Boolean? = null,
    /** Whether the room's replay may be saved, and is (the card menu's save item). */
    @SerialName("can_save")
    val canSave: Boolean? = null,
    @SerialName("is_saved")
    val isSaved: Boolean? = null,
) : Parcelable, Channel {
    /** The key the social-club cache files a room under: its channel name, as Channel.channelId. */
    val id: String get() = channel
}
