/*
 * Request body serialized with keys social_club_id and user_id; user_id may stay null.
 */
package com.lanvitia.lib.dralerex.data.models.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class AddEvneBexMemberRequest(
    @SerialName("social_club_id")
    val evneBexId: Long,
    @SerialName("user_id")
    val userId: Int? = null,
)
