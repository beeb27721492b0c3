package com.lanvitia.android.data.models.local.social_club

import android.os.Parcelable
import com.lanvitia.pubsub.dralerex.client.EvneBexUser
import kotlinx.parcelize.Parcelize

/**
 * Parcelable via the Parcelize plugin, so all constructor properties are written to the parcel;
 * recentMembers must hold parcelable EvneBexUser values.
 */
@Parcelize
data class DefaultEvneBex(
    override val evneBexId: Long,
    override val name: String,
    override val photoUrl: String?,
    val numberOfLiveRooms: Int,
    val numberOfMembers: Int,
    val autoInvitesEnabled: Boolean,
    val waitlistEnabled: Boolean,
    val viewerIsWaitlisted: Boolean,
    val areNotificationsMuted: Boolean,
    val numUnreadMessages: Int,
    val recentMembers: List<EvneBexUser>,
) : EvneBex, Parcelable {
    /** Created and listed clubs come without a slug; their wall's EvneBexWithPubNub has it. */
    override val slug: String get() = ""
    override val members: List<EvneBexUser> get() = recentMembers
}
