package com.lanvitia.android.data.models.local.user

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A member of a club as the club's member lists send it. */
@Serializable
data class UserInClub(
    @SerialName("user_id")
    val id: Int,
    val name: String? = null,
    val username: String? = null,
    @SerialName("photo_url")
    val photoUrl: String? = null,
    @SerialName("is_admin")
    val isAdmin: Boolean = false,
    @SerialName("is_leader")
    val isLeader: Boolean = false,
)
