/*
 * Request body pairing a message id with an evneBexId, serialized as message_id and
 * social_club_id.
 */
package com.lanvitia.lib.dralerex.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetExpandedEmojiRequest(@SerialName("message_id") val messageId: Long,
                                            @SerialName("social_club_id") val evneBexId: Long)
