package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InviteToAppRequest(
    @SerialName("phone_number")
    val phoneNumber: String,
    @SerialName("name")
    val name: String? = null,
    @SerialName("message")
    val message: String? = null,
)
