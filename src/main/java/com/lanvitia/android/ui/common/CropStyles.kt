package com.lanvitia.android.ui.common

import com.lanvitia.android.data.models.local.feed.server.ImageCropType

/** The squareness an avatar of this crop is drawn with: rounded square or circle. */
val ImageCropType.cropStyle: Float
    get() = if (this == ImageCropType.SQUARE) 0.88f else 0f
