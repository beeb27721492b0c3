package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateIsAskToJoinAllowedRequest(
    @SerialName("club_id")
    val clubId: Int,
    @SerialName("is_ask_to_join_allowed")
    val isAskToJoinAllowed: Boolean,
)
