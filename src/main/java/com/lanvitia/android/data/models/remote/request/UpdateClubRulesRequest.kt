package com.lanvitia.android.data.models.remote.request

import com.lanvitia.android.data.models.local.club.ClubRule
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateClubRulesRequest(
    @SerialName("club_id")
    val clubId: Int,
    @SerialName("rules")
    val rules: List<ClubRule>,
)
