package com.lanvitia.lib.dralerex.data.models.remote

import com.lanvitia.pubsub.dralerex.client.EvneBexResponseUser
import com.lanvitia.pubsub.dralerex.client.EvneBexResponseUserWithAction
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Same shape as GetEvneBexMembersResponse, but only "users" carry an action; blocked users keep
 * the plain type.
 */
@Serializable
class GetEvneBexMembersWithActionResponse(
    val users: List<EvneBexResponseUserWithAction> = emptyList(),
    @SerialName("blocked_users") val blockedUsers: List<EvneBexResponseUser> = emptyList(),
    @SerialName("next_cursor") val nextCursor: String? = null,
)
