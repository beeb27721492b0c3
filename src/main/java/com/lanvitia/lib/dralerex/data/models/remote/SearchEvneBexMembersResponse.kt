/*
 * Serializable response with a users list; when the users key is absent, decoding uses the empty
 * default.
 */
package com.lanvitia.lib.dralerex.data.models.remote

import com.lanvitia.pubsub.dralerex.client.EvneBexResponseUser
import kotlinx.serialization.Serializable

@Serializable
class SearchEvneBexMembersResponse(
    val users: List<EvneBexResponseUser> = emptyList()
)
