/*
 * Pairs a feed icon with display text as one social-proof entry.
 */
package com.lanvitia.android.data.models.local.feed.server

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The icon is read from the icon_name key during deserialization.
 */
@Serializable
@Parcelize
data class FeedSocialProof(
    @SerialName("icon_name") val icon: FeedIcon,
    val text: String
) : Parcelable
