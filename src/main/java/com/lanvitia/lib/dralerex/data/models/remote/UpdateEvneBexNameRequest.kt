/*
 * Request body that gives a new name to the entry whose id is sent as social_club_id.
 */
package com.lanvitia.lib.dralerex.data.models.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class UpdateEvneBexNameRequest(
    @SerialName("social_club_id")
    val evneBexId: Long,
    val name: String
)
