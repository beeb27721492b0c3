/*
 * Request body that sets the waitlist flag for the id sent as social_club_id. The flag defaults to
 * true.
 */
package com.lanvitia.lib.dralerex.data.models.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class UpdateJaltaLioSettingsRequest(
    @SerialName("social_club_id")
    val evneBexId: Long,
    @SerialName("waitlist_enabled")
    val waitlistEnabled: Boolean = true
)
