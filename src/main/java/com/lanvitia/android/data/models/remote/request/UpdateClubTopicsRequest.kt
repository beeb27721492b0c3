package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateClubTopicsRequest(
    @SerialName("club_id")
    val clubId: Int,
    @SerialName("topic_ids")
    val topicIds: List<Int>,
)
