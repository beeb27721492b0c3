/*
 * Serializable request body that selects a topic and the object types to restrict results to.
 */
package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.serializers.AnyValueSerializer

/**
 * Values in loggingContext may be of any type, and each one is encoded through AnyValueSerializer.
 */
@Serializable
data class TopicEntityRequest(
    @SerialName("topic_id")
    val topicId: Int,
    @SerialName("limit_to_object_types")
    val objectTypes: List<SearchItemType>,
    @SerialName("logging_context")
    val loggingContext: Map<String, @Serializable(with = AnyValueSerializer::class) Any>? = null,
)
