package com.lanvitia.android.data.models.local.feed.server

import common.app.data.serialization.models.local.feed.server.ImageCropTypeSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = ImageCropTypeSerializer::class)
enum class ImageCropType(val value: Int) {
    SQUARE(0),
    CIRCLE(1);

    companion object {
        /**
         * Returns the same serializer instance the class annotation names, keeping both lookups
         * consistent.
         */
        fun serializer(): KSerializer<ImageCropType> {
            return ImageCropTypeSerializer.instance
        }
    }
}
