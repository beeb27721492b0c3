/*
 * Holds one page of mutual-follow users decoded from JSON, with a total count and nullable next
 * and previous page numbers.
 */
package com.lanvitia.android.data.models.remote.response

import com.lanvitia.android.data.models.local.user.UserInList
import kotlinx.serialization.Serializable

@Serializable
data class GetMutualFollowsResponse(
    val users: List<UserInList>,
    val count: Int,
    val next: Int?,
    val previous: Int?
)
