/*
 * Deserializes a response body whose topics field is a list of annotated topics.
 */
package com.lanvitia.android.data.models.remote.response

import com.lanvitia.android.data.models.local.topic.AnnotatedTopic
import kotlinx.serialization.Serializable

@Serializable
data class GetAllTopicsAnnotatedResponse(
    val topics: List<AnnotatedTopic>
)
