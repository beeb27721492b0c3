package com.lanvitia.android.data.models.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetCanCreateClubResponse(
    @SerialName("is_eligible")
    val canCreate: Boolean = false,
    @SerialName("has_verified_email")
    val hasVerifiedEmail: Boolean = false,
    @SerialName("title")
    val title: String? = null,
    @SerialName("message")
    val message: String? = null,
)
