package com.lanvitia.lib.dralerex.data.models.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data class, so two requests are equal when their evneBexId values match.
 */
@Serializable
data class GetEvneBexQuestionRequest(
    @SerialName("social_club_id") val evneBexId: Long
)
