/*
 * Decodes one page of members, with blocked users kept in their own list; missing keys become
 * empty lists, and a missing next_cursor becomes null.
 */
package com.lanvitia.lib.dralerex.data.models.remote

import com.lanvitia.pubsub.dralerex.client.EvneBexResponseUser
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class GetEvneBexMembersResponse(
    val users: List<EvneBexResponseUser> = emptyList(),
    @SerialName("blocked_users") val blockedUsers: List<EvneBexResponseUser> = emptyList(),
    @SerialName("next_cursor") val nextCursor: String? = null,
)
