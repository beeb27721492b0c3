/*
 * Pub/sub payload pairing a required Long id, sent as social_club_id, with one user's nested
 * status update.
 */
package com.lanvitia.pubsub.dralerex.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class EvneBexUserStatusMessage(
    @SerialName("social_club_id")
    val evneBexId: Long,
    @SerialName("user_update")
    val userUpdate: UserStatusUpdate
) : EvneBexUserPubSubMessage() {

    /**
     * Only lastActiveMinutes has a default, so under default Json settings photoUrl, name and
     * username must still be present, even if null.
     */
    @Serializable
    data class UserStatusUpdate(
        @SerialName("user_id")
        val userId: Int,
        @SerialName("last_active_minutes")
        val lastActiveMinutes: Int? = null,
        @SerialName("photo_url")
        val photoUrl: String?,
        val name: String?,
        val username: String?,
        @SerialName("is_cofollower")
        val isCofollower: Boolean
    )
}
