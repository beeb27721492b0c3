/*
 * Wraps channel user search results; users has no default, so JSON lacking it fails decoding.
 */
package com.lanvitia.android.data.models.remote.response

import com.lanvitia.android.data.models.local.channel.UserInChannel
import kotlinx.serialization.Serializable

@Serializable
data class SearchChannelUsersResponse(
    val users: List<UserInChannel>
)
