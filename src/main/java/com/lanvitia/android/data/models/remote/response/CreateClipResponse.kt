/*
 * Decodes a clip creation reply, mapping the JSON key clip_url to clipUrl.
 */
package com.lanvitia.android.data.models.remote.response

import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
data class CreateClipResponse(
    @SerialName("clip_url")
    val clipUrl: String
)
