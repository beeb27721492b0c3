/*
 * Parcelable image with a required url and nullable alternate text.
 */
package com.lanvitia.android.data.models.local.channel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChannelImage(
    val url: String,
    val alternateText: String?
) : Parcelable
