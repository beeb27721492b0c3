package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateIsMembershipOpenRequest(
    @SerialName("club_id")
    val clubId: Int,
    @SerialName("is_membership_open")
    val isMembershipOpen: Boolean,
)
