/*
 * Serializable request body holding only the club id, which is written to JSON as social_club_id.
 */
package com.lanvitia.lib.dralerex.data.models.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class GetEvneBexMessagesRequest(
    @SerialName("social_club_id") val evneBexId: Long
)
