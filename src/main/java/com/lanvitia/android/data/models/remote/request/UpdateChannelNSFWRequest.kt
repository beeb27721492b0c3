/*
 * Serializable request body pairing a channel string with a Boolean written under the key is_nsfw.
 */
package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateChannelNSFWRequest(
    val channel: String,
    @SerialName("is_nsfw")
    val isNSFW: Boolean,
)
