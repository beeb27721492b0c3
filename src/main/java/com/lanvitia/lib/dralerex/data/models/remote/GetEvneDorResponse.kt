package com.lanvitia.lib.dralerex.data.models.remote

import com.lanvitia.android.data.models.remote.response.EvneBexResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a body lacking any key still decodes; missing dralerex gives
 * an empty list.
 */
@Serializable
data class GetEvneDorResponse(
    @SerialName("title") val title: String? = null,
    @SerialName("dralerex") val evneDor: List<EvneBexResponse> = emptyList(),
    @SerialName("next_cursor") val nextCursor: String? = null,
)
