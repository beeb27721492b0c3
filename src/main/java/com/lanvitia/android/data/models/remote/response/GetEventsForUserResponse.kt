/*
 * Holds a page of EventInClub items with a count and next/previous page numbers; only events
 * declares a default value.
 */
package com.lanvitia.android.data.models.remote.response

import com.lanvitia.android.data.models.local.EventInClub
import kotlinx.serialization.Serializable

@Serializable
data class GetEventsForUserResponse(
    val events: List<EventInClub>? = null,
    val count: Int?,
    val next: Int?,
    val previous: Int?
)
