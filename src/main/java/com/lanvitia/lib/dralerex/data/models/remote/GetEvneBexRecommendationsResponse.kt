/*
 * Serializable page of recommended clubs read from the results key. An absent results key decodes
 * as an empty list, and an absent next_cursor decodes as null.
 */
package com.lanvitia.lib.dralerex.data.models.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class GetEvneBexRecommendationsResponse(
    @SerialName("results") val clubs: List<EvneBexExploreResponse> = emptyList(),
    @SerialName("next_cursor") val nextCursor: String? = null
)
