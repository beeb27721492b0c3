/*
 * Holds server upsell text, two button labels with their targets, and emojis. Every field is
 * nullable and defaults to null, so missing JSON keys still decode.
 */
package com.lanvitia.android.data.models.local.feed.server

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ExplorePublicRoomsUpsell(
    @SerialName(value = "title")
    val title: String? = null,

    @SerialName(value = "sub_title")
    val subtitle: String? = null,
    
    @SerialName(value = "button_text")
    val buttonText: String? = null,
    @SerialName(value = "button_target")
    val buttonTarget: String? = null,
    
    @SerialName(value = "secondary_button_text")
    val secondaryButtonText: String? = null,
    @SerialName(value = "secondary_button_target")
    val secondaryButtonTarget: String? = null,

    @SerialName(value = "emojis")
    val emojis: List<String>? = null,
): Parcelable
