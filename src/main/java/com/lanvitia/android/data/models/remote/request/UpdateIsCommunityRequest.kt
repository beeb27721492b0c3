package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateIsCommunityRequest(
    @SerialName("club_id")
    val clubId: Int,
    @SerialName("is_community")
    val isCommunity: Boolean,
)
