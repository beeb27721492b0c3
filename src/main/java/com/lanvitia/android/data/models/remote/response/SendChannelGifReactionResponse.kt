/*
 * Decodes the display_time_s key of a GIF reaction reply into a required whole-number count of
 * seconds.
 */
package com.lanvitia.android.data.models.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SendChannelGifReactionResponse(
    @SerialName("display_time_s")
    val displayTimeSeconds: Int
)
