package com.lanvitia.android.data.models.remote.response

import com.lanvitia.android.data.models.local.user.BasicUser
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CompletePhoneNumberAuthResponse(
    @SerialName("success")
    val success: Boolean = false,
    @SerialName("is_waitlisted")
    val isWaitlisted: Boolean? = null,
    @SerialName("is_onboarding")
    val isOnboarding: Boolean? = null,
    @SerialName("is_verified")
    val isVerified: Boolean? = null,
    @SerialName("attempt_count")
    val attemptCount: Int? = null,
    @SerialName("error_message")
    val errorMessage: String? = null,
    @SerialName("auth_token")
    val authToken: String? = null,
    @SerialName("access_token")
    val accessToken: String? = null,
    @SerialName("refresh_token")
    val refreshToken: String? = null,
    @SerialName("user_profile")
    val user: BasicUser? = null,
)
