/*
 * Serializable request that pairs a required id, keyed social_club_id, with the message text;
 * neither field may be null.
 */
package com.lanvitia.lib.dralerex.data.models.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class SendEvneBexMessageRequest(
    @SerialName("social_club_id")
    val evneBexId: Long,
    @SerialName("message")
    val message: String
)
