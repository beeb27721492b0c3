package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateClubDescriptionRequest(
    @SerialName("club_id")
    val clubId: Int,
    @SerialName("description")
    val description: String,
)
