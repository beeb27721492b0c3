/*
 * Holds one page of club users decoded from JSON, with the string cursor taken from "next_cursor"
 * and left null when absent.
 */
package com.lanvitia.android.data.models.remote.response

import com.lanvitia.android.data.models.local.user.UserInClub
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaginatedUsersInClubResponse(
  val users: List<UserInClub>,
  val count: Int,
  @SerialName("next_cursor")
  val nextCursor: String? = null
)
