package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StartPhoneNumberAuthRequest(
    @SerialName("phone_number")
    val phoneNumber: String,
    @SerialName("is_lost_access")
    val isLostAccess: Boolean = false,
)
