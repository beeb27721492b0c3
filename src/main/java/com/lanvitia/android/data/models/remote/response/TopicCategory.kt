package com.lanvitia.android.data.models.remote.response

import com.lanvitia.android.data.models.local.topic.AnnotatedTopic
import kotlinx.serialization.Serializable

/** One category of topics, as get_topics_by_category pages them. */
@Serializable
data class TopicCategory(
    val id: Int,
    val title: String? = null,
    val topics: List<AnnotatedTopic> = emptyList(),
)
