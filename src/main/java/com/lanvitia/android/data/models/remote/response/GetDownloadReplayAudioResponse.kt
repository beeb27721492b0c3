/*
 * Serializable reply holding a success flag and a nullable audioUrl read from the JSON key
 * audio_url.
 */
package com.lanvitia.android.data.models.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetDownloadReplayAudioResponse(
    val success: Boolean,
    @SerialName("audio_url") val audioUrl: String?
)
