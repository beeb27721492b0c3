/*
 * A serializable pub-sub event that names a social club by id, with optional interval and jitter
 * millisecond values that default to null when absent.
 */
package com.lanvitia.pubsub.dralerex.client

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.pubsub2.PubSubEvent as EvneBexMessageBase

@Serializable
data class RefreshEvneBexMessage(
    @SerialName("social_club_id") val evneBexId: Long,
    @SerialName("interval_ms") val intervalMs: Long? = null,
    @SerialName("jitter_ms") val jitterMs: Long? = null
) : EvneBexMessageBase
