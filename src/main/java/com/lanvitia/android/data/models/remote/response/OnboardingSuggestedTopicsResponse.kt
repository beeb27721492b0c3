package com.lanvitia.android.data.models.remote.response

import com.lanvitia.android.data.models.local.topic.AnnotatedTopic
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OnboardingSuggestedTopicsResponse(
    @SerialName("topics")
    val topics: List<AnnotatedTopic> = emptyList(),
)
