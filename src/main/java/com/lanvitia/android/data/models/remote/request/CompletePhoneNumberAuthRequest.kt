package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CompletePhoneNumberAuthRequest(
    @SerialName("phone_number")
    val phoneNumber: String,
    @SerialName("verification_code")
    val verificationCode: String,
    @SerialName("device_id")
    val deviceId: String? = null,
)
