package com.lanvitia.android.data.models.local.channel

import image.ChannelImage

/**
 * Little class that builds a [Channel]'s cover image from the image
 * response of its [owner], or returns null when there is none.
 */
internal class OwnerImageGetter(
    private val owner: ChannelInRoomWithAccess,
) : () -> ChannelImage? {
    /**
     * Only width and height are taken from the response. Returns null when the owner has no image
     * response.
     */
    override fun invoke() = owner.imageResponse?.let {
        ChannelImage(width = it.width, height = it.height)
    }
}
