/*
 * Deserializes a channel's replayer profiles from user_profiles with their num_replayers count,
 * and both keys must be present since neither has a default.
 */
package com.lanvitia.android.data.models.remote.response

import com.lanvitia.android.data.models.local.channel.UserInChannel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetChannelReplayersResponse(
    @SerialName("user_profiles")
    val users: List<UserInChannel>,
    @SerialName("num_replayers")
    val numReplayers: Int,
)
