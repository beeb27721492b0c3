package com.lanvitia.android.data.models.local.feed.server

import android.os.Parcelable
import com.lanvitia.android.data.models.local.feed.server.ImageCropType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Social proof data of a feed item.
 *
 * @param text the text associated with the social proof
 * @param imageUrls  a list of image URLs
 * @param imageCropType The crop type of the provided [imageUrls].
 */
@Parcelize
@Serializable
data class SocialProof(
    val text: String,
    @SerialName("image_urls") val imageUrls: List<String> = emptyList(),
    @SerialName("image_crop_type")
    val imageCropType: ImageCropType = ImageCropType.CIRCLE
) : Parcelable
