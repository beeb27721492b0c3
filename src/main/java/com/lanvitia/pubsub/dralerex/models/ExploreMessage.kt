/*
 * Pub/sub payload whose only field is an optional creation time, which is null when absent.
 */
package com.lanvitia.pubsub.dralerex.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import java.time.OffsetDateTime

@Serializable
data class ExploreMessage(
    @SerialName("time_created")
    @Contextual
    val timeCreated: OffsetDateTime? = null
) : EvneBexUserPubSubMessage()
