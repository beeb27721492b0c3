/*
 * Holds one replay summary that is decoded from snake_case JSON through kotlinx.serialization and
 * passed between Android components as a Parcelable. The date label is built once, at
 * construction, from the start time, and the subtitle method adds the duration in front of it.
 */
package com.lanvitia.android.data.models.local.replay

import android.content.Context
import android.os.Parcelable
import com.lanvitia.android.data.models.local.channel.ChannelShare
import com.lanvitia.android.data.models.local.channel.RemoteChannelInRoom
import com.lanvitia.android.data.models.local.channel.UserInReplay
import com.lanvitia.android.data.models.local.feed.server.FeedSocialProof
import formatting.formatDuration
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.serializers.AnyValueSerializer
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/**
 * When decoding, speakers falls back to an empty list, and shares, title, logging context and
 * social proof fall back to null. startTime needs an OffsetDateTime serializer registered in the
 * serializers module, and logging values are parcelled as raw values.
 */
@Parcelize
@Serializable
data class SimpleReplay(
    override val channel: RemoteChannelInRoom,
    @SerialName("duration_ms")
    val duration: Int,
    @Contextual
    @SerialName("start_time")
    val startTime: OffsetDateTime,
    val speakers: List<UserInReplay> = emptyList(),
    @SerialName("num_speakers")
    val numSpeakers: Int,
    @SerialName("num_all")
    val numAll: Int,
    @SerialName("can_delete_replay")
    val canDeleteReplay: Boolean,
    @SerialName("can_hide_replay")
    val canHideReplay: Boolean,
    @SerialName("is_saved")
    override val isSaved: Boolean,
    @SerialName("can_save")
    override val canSave: Boolean,
    @SerialName("can_download_full_audio")
    val canDownloadFullAudio: Boolean,
    val shares: List<ChannelShare>? = null,
    @SerialName("share_card_title")
    val shareCardTitle: String? = null,
    @SerialName("logging_context")
    override val loggingContext: Map<String, @Serializable(with = AnyValueSerializer::class) @RawValue Any>? = null,
    @SerialName("social_proof")
    val feedSocialProof: FeedSocialProof? = null
) : Replay, Parcelable {

    // Serialized, but left out of equals, hashCode, toString and the parcel.
    val formattedDate: String = startTime.format(
        DateTimeFormatter.ofPattern("MMM dd, yyyy")
    )

    /**
     * duration is in milliseconds, as its JSON key says.
     */
    fun formatSubtitle(context: Context): String {
        // The two parts are joined by a middle dot with two spaces on each side, and the month
        // abbreviation follows the default locale.
        return "${duration.formatDuration(context)}  ·  $formattedDate"
    }
}
