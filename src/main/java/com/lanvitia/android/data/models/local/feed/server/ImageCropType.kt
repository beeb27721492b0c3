package com.lanvitia.android.data.models.local.feed.server

import common.app.data.serialization.models.local.feed.server.ImageCropTypeSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = ImageCropTypeSerializer::class)
enum class ImageCropType(val value: Int) {
    SQUARE(0),
    CIRCLE(1)
}
