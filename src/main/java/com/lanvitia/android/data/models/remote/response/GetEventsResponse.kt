/*
 * Serializable list of EventInClub items, plus count, next and previous integers.
 */
package com.lanvitia.android.data.models.remote.response

import com.lanvitia.android.data.models.local.EventInClub
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so missing JSON keys still decode.
 */
@Serializable
data class GetEventsResponse(
    val events: List<EventInClub>? = null,
    val count: Int? = null,
    val next: Int? = null,
    val previous: Int? = null
)
