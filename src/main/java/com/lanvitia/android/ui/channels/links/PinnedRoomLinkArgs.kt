/*
 * Carries a channel id and an optional pinned link together as one Parcelable value.
 */
package com.lanvitia.android.ui.channels.links

import android.os.Parcelable
import com.lanvitia.android.data.models.local.channel.PinnedLink
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties; link may be null.
 */
@Parcelize
data class PinnedRoomLinkArgs(val channelId: String, val link: PinnedLink?) : Parcelable
