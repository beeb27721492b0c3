/*
 * Holds the permission flags for a club and its rooms, decoded from JSON; each snake_case key maps
 * to one Boolean property.
 */
package com.lanvitia.android.data.models.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every flag defaults to false, so a key missing from the JSON decodes as a denied flag instead of
 * failing. This is not a data class, so two instances are equal only if they are the same object.
 */
@Serializable
class PermissionResponse(
    @SerialName("can_delete_club")
    val canDeleteClub: Boolean = false,
    @SerialName("can_remove_club_member")
    val canRemoveClubMember: Boolean = false,
    @SerialName("is_club_admin")
    val isClubAdmin: Boolean = false,
    @SerialName("is_club_member")
    val isClubMember: Boolean = false,
    @SerialName("can_delete_message")
    val canDeleteMessage: Boolean = false,
    @SerialName("can_generate_invite_secret_link")
    val canGenerateInviteSecretLink: Boolean = false,
    @SerialName("can_edit_recurring_rooms")
    val canEditRecurringRooms: Boolean = false,
    @SerialName("can_view_waitlist")
    val canViewWaitlist: Boolean = false,
    @SerialName("can_join_waitlist")
    val canJoinWaitlist: Boolean = false,
    @SerialName("can_rejoin")
    val canRejoin: Boolean = false
)
