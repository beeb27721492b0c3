/*
 * Serializable request body that holds one flag, written to JSON under the key is_private.
 */
package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetSuggestedSpeakersForNewChannelRequest(
    @SerialName("is_private")
    val isPrivate: Boolean,
)
