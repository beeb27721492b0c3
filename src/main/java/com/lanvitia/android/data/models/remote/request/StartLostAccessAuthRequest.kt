package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StartLostAccessAuthRequest(
    @SerialName("phone_number")
    val phoneNumber: String,
)
