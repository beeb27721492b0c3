package com.lanvitia.android.data.models.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One page of a social club's messages (or of a thread); a null nextCursor means no further page.
 */
@Serializable
data class GetEvneBexMessagesResponse(
    @SerialName("messages")
    val messages: List<EvneBexMessageResponse> = emptyList(),
    @SerialName("next_cursor")
    val nextCursor: String? = null,
)
