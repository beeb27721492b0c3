/*
 * Holds a list of integer participant IDs, serialized under the `participant_ids` key.
 */
package com.lanvitia.backchannel.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearchChatByParticipantsRequest(
    @SerialName("participant_ids")
    val participantIds: List<Int>
)
