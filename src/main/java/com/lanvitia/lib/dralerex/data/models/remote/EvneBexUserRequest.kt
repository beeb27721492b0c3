/*
 * Request body that names a user by an integer user_id, together with the id sent as
 * social_club_id.
 */
package com.lanvitia.lib.dralerex.data.models.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class EvneBexUserRequest(
    @SerialName("social_club_id")
    val evneBexId: Long,
    @SerialName("user_id")
    val userId: Int
)
