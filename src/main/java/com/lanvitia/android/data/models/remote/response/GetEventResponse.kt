/*
 * Serializable wrapper whose only field is one EventInClub under the key event.
 */
package com.lanvitia.android.data.models.remote.response

import com.lanvitia.android.data.models.local.EventInClub
import kotlinx.serialization.Serializable

@Serializable
data class GetEventResponse(
    val event: EventInClub
)
