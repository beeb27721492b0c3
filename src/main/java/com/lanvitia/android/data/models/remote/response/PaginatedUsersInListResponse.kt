package com.lanvitia.android.data.models.remote.response

import com.lanvitia.android.data.models.local.user.UserInList
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A page of users; a missing next key means there is no further page.
 */
@Serializable
data class PaginatedUsersInListResponse(
    val users: List<UserInList> = emptyList(),
    val count: Int = 0,
    @SerialName("next")
    val nextPage: Int? = null,
    val previous: Int? = null,
)
