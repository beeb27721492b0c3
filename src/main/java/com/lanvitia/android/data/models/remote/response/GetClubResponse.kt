package com.lanvitia.android.data.models.remote.response

import com.lanvitia.android.data.models.local.club.ClubRule
import com.lanvitia.android.data.models.local.club.ClubWithAdmin
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetClubResponse(
    @SerialName("club")
    val club: ClubWithAdmin,
    @SerialName("is_member")
    val isMember: Boolean = false,
    @SerialName("is_follower")
    val isFollower: Boolean = false,
    @SerialName("is_admin")
    val isAdmin: Boolean = false,
    @SerialName("is_leader")
    val isLeader: Boolean = false,
    @SerialName("migration_upsell")
    val migrationUpsell: Boolean = false,
    @SerialName("is_pending_accept")
    val isPendingAccept: Boolean = false,
    @SerialName("num_members")
    val numMembers: Int = 0,
    @SerialName("num_followers")
    val numFollowers: Int = 0,
    @SerialName("rules")
    val rules: List<ClubRule> = emptyList(),
)
