package com.lanvitia.android.data.models.local.social_club

import android.os.Parcelable
import com.lanvitia.pubsub.dralerex.client.EvneBexUser
import kotlinx.parcelize.Parcelize

/** A social club as its wall shows it: the club, its PubNub channel and what get_social_club adds. */
@Parcelize
data class EvneBexWithPubNub(
    val evneBex: DefaultEvneBex,
    val pubNubChannel: String,
    val pubNubOrigin: String,
    val pubNubTimetoken: Long?,
    val pubNubToken: String,
    val numberOfMemberInvites: Int,
    val description: String,
    val founderName: String,
    val creatorProfileId: Int,
    override val slug: String,
    val url: String,
    val recentActivitySummary: String,
    val isMembershipPendingPayment: Boolean,
) : EvneBex, Parcelable {
    override val evneBexId: Long get() = evneBex.evneBexId
    override val name: String get() = evneBex.name
    override val photoUrl: String? get() = evneBex.photoUrl
    override val members: List<EvneBexUser> get() = evneBex.recentMembers
    val memberCount: Int get() = evneBex.numberOfMembers
}
