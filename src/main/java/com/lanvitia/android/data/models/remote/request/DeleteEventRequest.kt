/*
 * Serializable payload carrying one integer event ID, written under the key event_id.
 */
package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeleteEventRequest(
  @SerialName("event_id") val eventId: Int,
)
