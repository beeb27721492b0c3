/*
 * Wraps a list of ChatImage entries to pass as one Parcelable.
 */
package com.lanvitia.android.data.models.local.social_club.message

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatImages(
    val images: List<ChatImage>
) : Parcelable
