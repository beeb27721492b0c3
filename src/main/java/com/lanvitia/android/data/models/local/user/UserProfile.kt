package com.lanvitia.android.data.models.local.user

import app.serializers.OffsetDateTimeSerializer
import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.android.data.models.local.club.ClubWithAdmin
import com.lanvitia.android.data.models.local.EventInClub
import com.lanvitia.android.data.models.local.topic.AnnotatedTopic
import com.lanvitia.android.data.models.local.social_club.BaseEvneBexWithContext
import com.lanvitia.android.user.model.User
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A user's full profile, as get_profile returns it under "user_profile".
 */
@Serializable
@Parcelize
data class UserProfile(
    @SerialName("user_id") override val id: Int,
    override val name: String? = null,
    @SerialName("displayname") val displayName: String? = null,
    override val username: String? = null,
    @SerialName("photo_url") override val photoUrl: String? = null,
    val bio: String? = null,
    val alias: String? = null,
    @SerialName("is_alias_allowed") val isAliasAllowed: Boolean? = null,
    val twitter: String? = null,
    @SerialName("twitter_name") val twitterName: String? = null,
    val instagram: String? = null,
    @SerialName("num_followers") val numFollowers: Int = 0,
    @SerialName("num_following") val numFollowing: Int = 0,
    @SerialName("follows_me") val followsYou: Boolean = false,
    @SerialName("is_followed_by_me") val isFollowedByMe: Boolean = false,
    val clubs: List<ClubWithAdmin>? = null,
    @SerialName("invited_by_club") val invitedByClub: Club? = null,
    @SerialName("invited_by_user_profile") val invitedByUser: BasicUser? = null,
    val events: List<EventInClub>? = null,
    @SerialName("events_in_profile") val eventsInProfile: List<EventInClub>? = null,
    @SerialName("can_message") val canMessage: Boolean? = null,
    @SerialName("has_real_name") val hasRealName: Boolean? = null,
    @SerialName("can_create_club") val canCreateClub: Boolean? = null,
    @SerialName("can_edit_username") val canEditUsername: Boolean? = null,
    @SerialName("follow_requests_enabled") val followRequestsEnabled: Boolean? = null,
    @SerialName("guest_invite_enabled") val guestInviteEnabled: Boolean? = null,
    @SerialName("is_email_verified") val isEmailVerified: Boolean? = null,
    @SerialName("is_blocked_by_network") val isBlockedByNetwork: Boolean = false,
    @SerialName("is_monetizable") val isMonetizable: Boolean = false,
    @SerialName("is_verified") val isVerified: Boolean = false,
    @SerialName("follow_status") val followStatus: String? = null,
    val topics: List<AnnotatedTopic>? = null,
    @SerialName("time_created") @Serializable(with = OffsetDateTimeSerializer::class)
    val timeCreated: OffsetDateTime? = null,
    @SerialName("social_club") val evneBex: BaseEvneBexWithContext? = null,
    @SerialName("bio_links") val bioLinks: List<BioLink>? = null,
) : User {
    val fullname: String? get() = name
    val createdDate: OffsetDateTime? get() = timeCreated
    override val firstName: String? get() = User.UserNames.firstNameOf(this)
    override val lastName: String? get() = User.UserNames.lastNameOf(this)
}
