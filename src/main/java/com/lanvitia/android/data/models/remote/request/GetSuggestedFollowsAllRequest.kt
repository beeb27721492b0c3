package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetSuggestedFollowsAllRequest(
    @SerialName("in_onboarding_show_all")
    val showAll: Boolean,
    @SerialName("onboarding_state")
    val onboardingState: String? = null,
)
