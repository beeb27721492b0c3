/*
 * Holds one club record decoded from JSON: its name, photo, description and founder, member and
 * live-room counts, invite and notification flags, recent members, nested recurring-room,
 * token-gated, paid-membership and proposal data, and PubNub channel, origin, token and time-token
 * values. kotlinx.serialization maps each snake_case key to its property through @SerialName, and
 * the nested types need their own serializers for the generated one to compile.
 */
package com.lanvitia.android.data.models.remote.response

import com.lanvitia.pubsub.dralerex.client.EvneBexResponseUser
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so every key is optional when decoding. An absent key gives 0 for
 * clubId and the counts, null for nullable fields, an empty list for recentMembers and
 * activeProposals, and true for autoInvitesEnabled. Some keys name things differently from their
 * properties: num_live_channels fills numberOfLiveRooms and notifications_paused fills
 * areNotificationsMuted, so trace a field by its JSON key.
 */
@Serializable
data class EvneBexResponseWithPubNub(
    @SerialName("social_club_id")
    val clubId: Long = 0,

    @SerialName("name")
    val name: String? = null,

    @SerialName("photo_url")
    val photoUrl: String? = null,

    @SerialName("description")
    val description: String? = null,

    @SerialName("founder_name")
    val founderName: String? = null,

    @SerialName("num_live_channels")
    val numberOfLiveRooms: Int = 0,

    @SerialName("num_member_invites")
    val numberOfMemberInvites: Int = 0,

    @SerialName("num_members")
    val numberOfMembers: Int = 0,

    @SerialName("is_automatic_invites_enabled")
    val autoInvitesEnabled: Boolean = true,

    @SerialName("notifications_paused")
    val areNotificationsMuted: Boolean = false,

    @SerialName("recent_members")
    val recentMembers: List<EvneBexResponseUser> = emptyList(),

    @SerialName("recurring_room_info")
    val recurringRoomInfo: EvneBexRecurringRoomInfoResponse? = null,

    /* PubNub fields */
    @SerialName("pubnub_channel_name")
    val pubNubChannel: String? = null,

    @SerialName("pubnub_origin")
    val pubNubOrigin: String? = null,

    @SerialName("pubnub_token")
    val pubNubToken: String? = null,

    @SerialName("pubnub_time_token")
    val pubNubTimeToken: Long? = null,

    @SerialName("creator_profile_id")
    val creatorProfileId: Int? = null,

    @SerialName("waitlist_enabled")
    val waitlistEnabled: Boolean? = null,

    @SerialName("viewer_is_waitlisted")
    val viewerIsWaitlisted: Boolean? = null,

    @SerialName("viewer_is_membership_pending_payment")
    val isMembershipPendingPayment: Boolean? = null,

    @SerialName("slug")
    val slug: String? = null,

    @SerialName("url")
    val url: String? = null,

    @SerialName("token_gated_info")
    val tokenGatedInfo: TokenGatedInfoResponse? = null,

    @SerialName("recent_activity_summary")
    val recentActivitySummary: String? = null,

    @SerialName("paid_membership_info")
    val paidMembershipResponse: PaidMembershipResponse? = null,

    @SerialName("active_proposals")
    val activeProposals: List<SimpleProposalResponse> = emptyList(),

    @SerialName("is_public_channels_enabled")
    val isPublicChannelsEnabled: Boolean? = null
)
