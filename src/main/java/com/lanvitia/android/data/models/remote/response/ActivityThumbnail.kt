/*
 * Serializable thumbnail model; when fields are absent from the payload, alternative is empty and
 * image_crop_type falls back to CIRCLE.
 */
package com.lanvitia.android.data.models.remote.response

import com.lanvitia.android.data.models.local.feed.server.ImageCropType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ActivityThumbnail(
    val url: String? = null,
    val alternative: String = "",
    val glyph: Int? = null,
    @SerialName("image_crop_type") val imageCropType: ImageCropType = ImageCropType.CIRCLE
)
