/*
 * Holds one channel image URL with optional alt text, decoded from JSON.
 */
package com.lanvitia.android.data.models.remote.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails without image_url; alt_text becomes null when omitted.
 */
@Serializable
@Parcelize
class ChannelImageResponse(
    @SerialName("image_url") val imageUrl: String,
    @SerialName("alt_text") val altText: String? = null
) : Parcelable
