/*
 * Decodes a required list of channel games plus an optional next_cursor, which is null when that
 * key is absent.
 */
package com.lanvitia.android.data.models.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetCreateGameChannelTargetsResponse(
    @SerialName("games")
    val games: List<ChannelGameResponse>,
    @SerialName("next_cursor")
    val nextCursor: String? = null
)
