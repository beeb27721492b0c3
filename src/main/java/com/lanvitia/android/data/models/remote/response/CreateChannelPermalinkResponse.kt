/*
 * Decodes a channel permalink reply into its success flag and URL.
 */
package com.lanvitia.android.data.models.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class CreateChannelPermalinkResponse(
        val success: Boolean,
        val url: String
)
