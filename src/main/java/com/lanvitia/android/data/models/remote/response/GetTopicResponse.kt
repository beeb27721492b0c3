/*
 * Wraps a single AnnotatedTopic decoded from the response body's topic key.
 */
package com.lanvitia.android.data.models.remote.response

import com.lanvitia.android.data.models.local.topic.AnnotatedTopic
import kotlinx.serialization.Serializable

@Serializable
data class GetTopicResponse(val topic: AnnotatedTopic)
