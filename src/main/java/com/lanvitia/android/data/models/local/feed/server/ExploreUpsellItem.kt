package com.lanvitia.android.data.models.local.feed.server

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Represents info to show a Club, User, or Topic in an Explore upsell.
 *
 * see [app.feed.ExploreUpsellItemTypeSerializer] for how the item type is serialized
 *
 * @param itemType Indicates the type of the item: a Club, a UserProfile or a Topic.
 * @param id Unique ID for the item.
 * @param photoUrl URL for the item's photo.
 * @param name Name of the item. The item could be a club name, user name, or topic name.
 */
@Serializable
@Parcelize
data class ExploreUpsellItem(
    @SerialName("item_type")
    val itemType: ExploreUpsellItemType? = null,
    val id: Int? = null,
    @SerialName("photo_url")
    val photoUrl: String? = null,
    val name: String? = null
) : Parcelable
