package com.lanvitia.android.data.models.remote.request

import com.lanvitia.android.data.models.local.user.SourceLocation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AcceptClubMemberInviteRequest(
    @SerialName("club_id")
    val clubId: Int,
    @SerialName("source_location")
    val sourceLocation: SourceLocation? = null,
)
