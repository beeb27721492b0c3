/*
 * Carries a server payload with a title, a button title and items, readable from JSON and
 * parcelable.
 */
package com.lanvitia.android.data.models.local.feed.server

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class BrowseExploreUpsell(
    @SerialName("button_title") val buttonTitle: String? = null,
    @SerialName("title") val title: String? = null,
    @SerialName("items") val items: List<ExploreUpsellItem> = emptyList(),
) : Parcelable
