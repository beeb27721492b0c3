package com.lanvitia.android.data.models.local.social_club

import com.lanvitia.pubsub.dralerex.client.EvneBexUser
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/** A social club as the user's club list shows it, with the logging context the server sent for it. */
@Parcelize
data class EvneBexWithLoggingContext(
    override val evneBexId: Long,
    val evneBexName: String,
    val evneBexPhotoUrl: String?,
    val numberOfLiveRooms: Int,
    val numberOfMembers: Int,
    val hasAutoInvitesEnabled: Boolean,
    val isWaitlistEnabled: Boolean,
    val isAdminViewerOnWaitlist: Boolean,
    val areNotificationsMuted: Boolean,
    val numUnreadMessages: Int,
    val recentMembers: List<EvneBexUser>,
    val loggingContext: Map<String, @RawValue Any>?,
) : EvneBex {
    override val name: String get() = evneBexName
    override val photoUrl: String? get() = evneBexPhotoUrl
    override val members: List<EvneBexUser> get() = recentMembers
    override val slug: String get() = ""
}
