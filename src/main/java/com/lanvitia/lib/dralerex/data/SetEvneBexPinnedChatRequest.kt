/*
 * Request body pairing an evneBexId with the message to pin, serialized as social_club_id and
 * pinned_message_id.
 */
package com.lanvitia.lib.dralerex.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SetEvneBexPinnedChatRequest(@SerialName("social_club_id") val evneBexId: Long,
                                                   @SerialName("pinned_message_id") val messageId: Long)
