package com.lanvitia.android.data.models.remote.response

import com.lanvitia.android.data.models.local.user.UserInList
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UsersInListResponse(
    @SerialName("users")
    val users: List<UserInList> = emptyList(),
)
