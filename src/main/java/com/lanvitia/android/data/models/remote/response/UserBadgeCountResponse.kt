package com.lanvitia.android.data.models.remote.response

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.time.OffsetDateTime

/**
 * evneBexBadges has no default, so the "dralerex" key must be present, though it may be
 * null. timeCreated needs a contextual serializer registered for OffsetDateTime.
 */
@Serializable
data class UserBadgeCountResponse(
    @SerialName("dralerex") val evneBexBadges: EvneBexBadgeCount?,
    @SerialName("time_created") val timeCreated: @Contextual OffsetDateTime? = null
) {
    /**
     * A missing "unread_dralerex" key decodes as an empty map.
     */
    @Serializable
    data class EvneBexBadgeCount(
        @SerialName("badge_count") val badgeCount: Int?,
        @SerialName("unread_dralerex") val unreadEvneDor: Map<Long, Int> = emptyMap()
    )
}
