/*
 * Integer width and height that ChatImageInfo holds and writes to a Parcel.
 */
package com.lanvitia.android.data.models.local.social_club.message

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatImageDimensions(
    val width: Int,
    val height: Int
) : Parcelable
