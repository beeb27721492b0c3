/*
 * Defines what a parcelable channel exposes. Implementations supply the stored values, while
 * defaults derive title and channelId from channel and name from topic, and report a channel as
 * unlocked with a null recording flag.
 */
package com.lanvitia.android.data.models.local.channel

import android.os.Parcelable
import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.android.data.models.local.social_club.BaseEvneBex

interface Channel : Parcelable {
    val channel: String

    val isPrivate: Boolean

    val isSocialMode: Boolean

    val isEvneBexLounge: Boolean?

    val isLocked: Boolean get() = false

    /** The channel's id; the implementations hold it as channel. */
    val channelId: String get() = channel

    val url: String?

    val topic: String?

    val evneBex: BaseEvneBex?

    val recordingEnabled: Boolean? get() = null

    val club: Club?

    val title: String get() = channel

    val name: String? get() = topic
}
