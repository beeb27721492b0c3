/*
 * Describes one finished live session's replay as decoded from snake_case JSON keys named by
 * SerialName. The two OffsetDateTime fields are Contextual, so decoding needs an OffsetDateTime
 * serializer registered in the Json module.
 */
package com.lanvitia.android.data.models.local.replay

import com.lanvitia.android.data.models.local.channel.RemoteChannelInRoom
import com.lanvitia.android.data.models.local.user.BasicUser
import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fields without defaults are required, so a missing key fails decoding. A missing chunks or
 * primarySpeakers becomes an empty list, but an explicit null stays null, so callers must handle
 * both.
 */
@Serializable
data class ReplaySummary(
    @SerialName("source_channel")
    val channel: RemoteChannelInRoom,

    @SerialName("time_live_started")
    val liveStarted: @Contextual OffsetDateTime,

    @SerialName("time_live_ended")
    val liveEnded: @Contextual OffsetDateTime,

    @SerialName("num_ever")
    val uniqueListensCount: Int,

    @SerialName("audio_m3u8_url")
    val audioURL: String,

    @SerialName("primary_speaker_list_url")
    val primarySpeakerListUrl: String,

    @SerialName("chunk_summaries")
    val chunks: List<ReplayChunkSummary>? = emptyList(),

    @SerialName("all_primary_speaker_user_profiles")
    val primarySpeakers: List<BasicUser>? = emptyList(),

    @SerialName("can_hide_self_from_audience")
    val canHideSelfFromAudience: Boolean? = null,

    @SerialName("can_save")
    val canSave: Boolean? = null,

    @SerialName("is_chat_enabled")
    val chatEnabled: Boolean = false
)
