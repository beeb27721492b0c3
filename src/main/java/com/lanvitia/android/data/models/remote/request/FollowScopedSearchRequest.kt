package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FollowScopedSearchRequest(
    @SerialName("user_id")
    val userId: Int? = null,
    val query: String,
    @SerialName("follow_type")
    val followType: Int? = null,
    @SerialName("is_followed")
    val isFollowed: Boolean? = null,
)
