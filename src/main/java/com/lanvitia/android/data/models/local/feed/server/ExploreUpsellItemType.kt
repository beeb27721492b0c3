package com.lanvitia.android.data.models.local.feed.server

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import app.feed.ExploreUpsellItemTypeSerializer

/**
 * Used in [ExploreUpsellItem] to indicate what type of item it is displaying.
 *
 * Serialized through a custom serializer.
 */
@Parcelize
@Serializable(with = ExploreUpsellItemTypeSerializer::class)
enum class ExploreUpsellItemType(val apiName: String) : Parcelable {
    /**
     * apiName holds the server's type string, so renaming a constant is fine but changing this
     * text breaks matching with the payload.
     */
    USER("UserProfile"),
    CLUB("Club"),
    TOPIC("Topic")
}
