package com.lanvitia.android.data.models.local

import app.serializers.AnyValueSerializer
import android.os.Parcelable
import com.lanvitia.android.data.models.local.club.ClubWithAdmin
import com.lanvitia.android.data.models.local.user.UserInList
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A scheduled event, with the club hosting it, if any.
 */
@Serializable
@Parcelize
data class EventInClub(
    @SerialName("event_id")
    val id: Int,
    val name: String = "",
    val description: String? = null,
    @SerialName("time_start")
    @Contextual
    val timeStart: OffsetDateTime? = null,
    val club: ClubWithAdmin? = null,
    val hosts: List<UserInList>? = null,
    val url: String? = null,
    val channel: String? = null,
    @SerialName("channel_url")
    val channelUrl: String? = null,
    @SerialName("is_club_visible")
    val isClubVisible: Boolean = false,
    @SerialName("is_member_only")
    val isMemberOnly: Boolean = false,
    @SerialName("is_rsvped")
    val isRsvped: Boolean? = null,
    @SerialName("is_replay_enabled")
    val replaysEnabled: Boolean? = null,
    @SerialName("num_replays")
    val replayCount: Int? = null,
    @SerialName("logging_context")
    val loggingContext: Map<String, @Serializable(with = AnyValueSerializer::class) @RawValue Any?>? = null,
) : Parcelable
