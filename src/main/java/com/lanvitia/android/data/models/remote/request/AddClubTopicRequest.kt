package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body linking a topic to a club; both ids are required, encoded as numbers under club_id and
 * topic_id.
 */
@Serializable
data class AddClubTopicRequest(
    /** Club user is adding a topic for. */
    @SerialName(value = "club_id") val clubId: Int,
    /** The topic id. */
    @SerialName(value = "topic_id") val topicId: Int
)
