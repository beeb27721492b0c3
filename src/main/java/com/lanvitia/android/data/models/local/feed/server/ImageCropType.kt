package com.lanvitia.android.data.models.local.feed.server

import common.app.data.serialization.models.local.feed.server.ImageCropTypeSerializer
import kotlinx.serialization.Serializable

/** The serializer the annotation names is also what the generated ImageCropType.serializer() returns. */
@Serializable(with = ImageCropTypeSerializer::class)
enum class ImageCropType(val value: Int) {
    SQUARE(0),
    CIRCLE(1)
}
