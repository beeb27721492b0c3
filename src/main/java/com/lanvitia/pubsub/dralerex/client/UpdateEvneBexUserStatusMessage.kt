/*
 * Serializable pub/sub message that pairs one id, sent as social_club_id, with a list of per-user
 * updates; the list defaults to empty when user_updates is absent.
 */
package com.lanvitia.pubsub.dralerex.client

import app.pubsub2.PubSubEvent as PubSubMessage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateEvneBexUserStatusMessage(
    @SerialName("social_club_id") val evneBexId: Long,
    @SerialName("user_updates") val updates: List<LastActiveUserUpdate> = emptyList()
) : PubSubMessage {


    /**
     * The nullable fields have no default, so with default settings a missing key fails decoding
     * while an explicit null is accepted.
     */
    @Serializable
    data class LastActiveUserUpdate(
        @SerialName("user_id") val userId: Int,
        @SerialName("last_active_minutes") val lastActiveMinutes: Int?,
        @SerialName("photo_url") val photoUrl: String?,
        @SerialName("name") val name: String?,
        @SerialName("username") val username: String?,
    )
}
