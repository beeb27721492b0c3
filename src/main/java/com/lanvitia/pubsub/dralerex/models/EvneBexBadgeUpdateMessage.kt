/*
 * Pub/sub payload with a nullable badge count and nullable unread counts keyed by Long.
 */
package com.lanvitia.pubsub.dralerex.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import java.time.OffsetDateTime

/**
 * The contextual timeCreated needs an OffsetDateTime serializer registered in the module, or
 * encoding fails.
 */
@Serializable
data class EvneBexBadgeUpdateMessage(
    @SerialName("badge_count")
    val badgeCount: Int?,
    @SerialName("unread_dralerex")
    val unreadEvneDor: Map<Long, Int>?,
    @SerialName("time_created")
    @Contextual
    val timeCreated: OffsetDateTime? = null,
) : EvneBexUserPubSubMessage()
