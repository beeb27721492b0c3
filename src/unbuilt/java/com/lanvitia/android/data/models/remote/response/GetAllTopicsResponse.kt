/*
 * Decodes a reply whose topics array becomes a list of ParentTopic entries.
 */
package com.lanvitia.android.data.models.remote.response

import com.lanvitia.android.data.models.local.topic.ParentTopic
import kotlinx.serialization.Serializable

@Serializable
data class GetAllTopicsResponse(
    val topics: List<ParentTopic>
)
