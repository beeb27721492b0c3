package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EditEventRequest(
    @SerialName("event_id")
    val eventId: Int,
    @SerialName("name")
    val name: String,
    @SerialName("description")
    val description: String? = null,
    @SerialName("time_start")
    val timeStart: String,
    @SerialName("user_ids")
    val userIds: List<Int> = emptyList(),
    @SerialName("is_member_only")
    val isMemberOnly: Boolean = false,
    @SerialName("club_id")
    val clubId: Int? = null,
)
