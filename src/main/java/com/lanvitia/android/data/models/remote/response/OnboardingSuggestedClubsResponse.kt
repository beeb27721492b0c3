package com.lanvitia.android.data.models.remote.response

import com.lanvitia.android.data.models.local.club.ClubWithAdmin
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OnboardingSuggestedClubsResponse(
    @SerialName("clubs")
    val clubs: List<ClubWithAdmin> = emptyList(),
)
