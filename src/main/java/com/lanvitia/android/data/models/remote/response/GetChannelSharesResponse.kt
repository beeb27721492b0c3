/*
 * Deserializes a page of channel shares with their num_shares total, where only next_cursor is
 * optional and becomes null when the JSON omits it.
 */
package com.lanvitia.android.data.models.remote.response

import com.lanvitia.android.data.models.local.channel.ChannelShare
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetChannelSharesResponse(
    @SerialName("num_shares")
    val numShares: Int,
    val shares: List<ChannelShare>,
    @SerialName("next_cursor")
    val nextCursor: String? = null,
)
