package com.lanvitia.android.data.models.local

import app.serializers.AnyValueSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One recorded user action, as record_action_trails takes it: name, time in epoch seconds, a
 * unique id and the event's properties.
 */
@Serializable
data class ActionTrail(
    @SerialName("name")
    val name: String,
    @SerialName("timestamp")
    val timestamp: Long,
    @SerialName("id")
    val id: String,
    @SerialName("properties")
    val properties: Map<String, @Serializable(with = AnyValueSerializer::class) Any>,
)
