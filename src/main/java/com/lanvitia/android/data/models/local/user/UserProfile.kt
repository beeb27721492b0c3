package com.lanvitia.android.data.models.local.user

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A user's full profile, as get_profile sends it. */
@Serializable
data class UserProfile(
    @SerialName("user_id")
    val id: Int,
    val name: String? = null,
    val username: String? = null,
    @SerialName("photo_url")
    val photoUrl: String? = null,
    val bio: String? = null,
    val twitter: String? = null,
    val instagram: String? = null,
    @SerialName("num_followers")
    val numFollowers: Int = 0,
    @SerialName("num_following")
    val numFollowing: Int = 0,
    @SerialName("follows_me")
    val followsYou: Boolean = false,
    @SerialName("is_followed_by_me")
    val isFollowedByMe: Boolean = false,
    @SerialName("follow_requests_enabled")
    val followRequestsEnabled: Boolean? = null,
    @SerialName("is_verified")
    val isVerified: Boolean = false,
    @SerialName("time_created")
    val timeCreated: String? = null,
)
