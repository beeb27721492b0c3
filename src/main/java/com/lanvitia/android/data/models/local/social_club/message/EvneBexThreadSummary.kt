package com.lanvitia.android.data.models.local.social_club.message

import android.os.Parcelable
import com.lanvitia.pubsub.dralerex.client.EvneBexUser
import kotlinx.parcelize.Parcelize

/**
 * count is stored on its own; nothing here ties it to evneBexUsers, which may be null.
 */
@Parcelize
data class EvneBexThreadSummary(
    val count: Int,
    val unread: Boolean,
    val evneBexUsers: List<EvneBexUser>?
) : Parcelable
