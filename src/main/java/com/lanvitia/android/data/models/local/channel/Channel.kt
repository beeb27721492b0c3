package com.lanvitia.android.data.models.local.channel

import android.os.Parcelable
import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.android.data.models.local.social_club.BaseEvneBex

/**
 * Implementations must be Parcelable; recordingEnabled is nullable, so callers must handle null as
 * well as true and false.
 */
interface Channel : Parcelable {
    val isPrivate: Boolean

    val isLocked: Boolean

    val channelId: String

    val url: String?

    val topic: String?

    val evneBex: BaseEvneBex?

    val recordingEnabled: Boolean?

    val club: Club?
}
