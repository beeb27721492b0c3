package com.lanvitia.android.data.models.remote.response

import com.lanvitia.android.data.models.local.user.UserInList
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetClubNominationsResponse(
    @SerialName("nominations")
    val nominatedUsers: List<UserInList> = emptyList(),
)
