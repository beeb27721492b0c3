package com.lanvitia.android.data.models.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetCanCreateClubResponse(
    @SerialName("is_eligible")
    val canCreate: Boolean = false,
)
