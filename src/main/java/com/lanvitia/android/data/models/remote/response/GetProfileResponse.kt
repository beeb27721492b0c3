package com.lanvitia.android.data.models.remote.response

import com.lanvitia.android.data.models.local.user.UserProfile
import com.lanvitia.android.data.models.local.setup.ProfileSetupActions
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetProfileResponse(
    @SerialName("user_profile")
    val userProfile: UserProfile,
    @SerialName("profile_setup_actions")
    val profileSetupActions: ProfileSetupActions? = null,
)
