/*
 * Decodes a JSON object whose users array becomes a list of UserInClub.
 */
package com.lanvitia.android.data.models.remote.response

import com.lanvitia.android.data.models.local.user.UserInClub
import kotlinx.serialization.Serializable

@Serializable
data class UsersInClubResponse(
    val users: List<UserInClub>,
)
