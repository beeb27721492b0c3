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
    override val recentMembers: List<EvneBexUser>,
) : EvneBex, Parcelable
