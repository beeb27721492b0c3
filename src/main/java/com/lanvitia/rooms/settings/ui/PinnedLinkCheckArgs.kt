/*
 * Parcelable arguments holding a link string, an optional PinnedLink and an optional channel id,
 * each with a default.
 */
package com.lanvitia.rooms.settings.ui

import android.os.Parcelable
import com.lanvitia.android.data.models.local.channel.PinnedLink
import kotlinx.parcelize.Parcelize

@Parcelize
data class PinnedLinkCheckArgs(
    val existingLink: String = "",
    val existingPinnedLink: PinnedLink? = null,
    val channelId: String? = null,
) : Parcelable
