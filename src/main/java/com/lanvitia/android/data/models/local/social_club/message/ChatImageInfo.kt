/*
 * Ties one image URL to its required, non-null ChatImageDimensions.
 */
package com.lanvitia.android.data.models.local.social_club.message

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatImageInfo(
    val url: String,
    val dimensions: ChatImageDimensions
) : Parcelable
