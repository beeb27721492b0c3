package com.lanvitia.android.data.models.local.user

import kotlinx.serialization.SerialName
import com.lanvitia.android.user.model.User
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** A member of a club as the club's member lists send it. */
@Serializable
@Parcelize
data class UserInClub(
    @SerialName("user_id")
    override val id: Int,
    override val name: String? = null,
    override val username: String? = null,
    @SerialName("photo_url")
    override val photoUrl: String? = null,
    @SerialName("is_admin")
    val isAdmin: Boolean = false,
    @SerialName("is_leader")
    val isLeader: Boolean = false,
) : User
