/*
 * Has the same shape as the follow request: a required club id and a source topic id that defaults
 * to null.
 */
package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UnfollowClubRequest(
    @SerialName(value = "club_id")
    val clubId: Int,
    @SerialName(value = "source_topic_id")
    val sourceTopicId: Int? = null
)
