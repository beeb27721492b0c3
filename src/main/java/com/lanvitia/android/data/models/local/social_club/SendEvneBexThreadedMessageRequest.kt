package com.lanvitia.android.data.models.local.social_club

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request for sending a threaded message to a social club
 */
@Serializable
data class SendEvneBexThreadedMessageRequest(
    @SerialName("social_club_id") val evneBexId: Long,
    @SerialName("message_id_str") val messageId: String,
    val message: String
)
