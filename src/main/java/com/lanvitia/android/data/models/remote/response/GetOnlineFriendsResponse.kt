/*
 * Holds online users decoded from JSON, plus a count of co-follows.
 */
package com.lanvitia.android.data.models.remote.response

import com.lanvitia.android.data.models.local.user.UserInStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * cofollowCount is read from the JSON key cofollow_count and falls back to 0 when that key is
 * absent.
 */
@Serializable
data class GetOnlineFriendsResponse(
    val users: List<UserInStatus>,
    @SerialName("cofollow_count")
    val cofollowCount: Int = 0
)
