/*
 * Decodes one user's reaction from JSON, mapping snake_case keys such as user_id to camelCase
 * properties; a missing photo_url becomes null.
 */
package com.lanvitia.android.data.models.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EvneBexUserReactionResponse(
    @SerialName("user_id") val userId: Long,
    val name: String,
    @SerialName("photo_url") val photoUrl: String? = null,
    @SerialName("emoji_id") val emojiId: String
)
