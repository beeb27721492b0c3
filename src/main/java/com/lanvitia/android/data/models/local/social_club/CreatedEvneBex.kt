/*
 * Holds one club's listing data as an EvneBex value that Android can pass through a Parcel, with
 * counts, waitlist and notification flags, and recent members.
 */
package com.lanvitia.android.data.models.local.social_club

import com.lanvitia.pubsub.dralerex.client.EvneBexUser
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreatedEvneBex(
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
    val secretLinkSpotsRemaining: Int?,
) : EvneBex {
    /** Created and listed clubs come without a slug; their wall's EvneBexWithPubNub has it. */
    override val slug: String get() = ""
    /**
     * members returns only recentMembers, and nothing here ties its size to numberOfMembers.
     */
    override val members: List<EvneBexUser> get() = recentMembers
}
