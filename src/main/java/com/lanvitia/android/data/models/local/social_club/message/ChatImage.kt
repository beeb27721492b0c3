/*
 * Pairs preview and full image info, each holding a URL and dimensions.
 */
package com.lanvitia.android.data.models.local.social_club.message

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatImage(
    val preview: ChatImageInfo,
    val full: ChatImageInfo
) : Parcelable
