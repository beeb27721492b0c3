package com.lanvitia.android.data.models.local.club

import app.serializers.AnyValueSerializer
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A club as the server sends it, with whether the user is one of its admins.
 */
@Serializable
@Parcelize
data class ClubWithAdmin(
    @SerialName("club_id") override val id: Int,
    override val name: String = "",
    override val description: String? = null,
    @SerialName("photo_url") override val photoUrl: String? = null,
    @SerialName("num_members") override val numMembers: Int = 0,
    @SerialName("num_followers") override val numFollowers: Int = 0,
    @SerialName("is_membership_private") override val isPrivate: Boolean = false,
    override val rules: List<ClubRule> = emptyList(),
    @SerialName("is_admin") val isAdmin: Boolean = false,
    @SerialName("is_membership_open") val isMembershipOpen: Boolean = false,
    @SerialName("is_ask_to_join_allowed") val isAskToJoinAllowed: Boolean = true,
    val url: String? = null,
    @SerialName("logging_context")
    override val loggingContext: Map<String, @Serializable(with = AnyValueSerializer::class) @RawValue Any?>? = null,
    @SerialName("members_can_start_rooms") val membersCanStartRooms: Boolean = false,
    // whether the viewer is a member (a profile's clubs section offers to join the others)
    @SerialName("is_member") val isMember: Boolean = false,
) : Club
