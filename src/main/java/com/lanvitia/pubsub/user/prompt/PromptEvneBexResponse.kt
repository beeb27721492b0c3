/*
 * Maps a JSON summary payload into an immutable value, renaming snake_case keys with SerialName;
 * recentMembers nests PromptEvneBexUser entries.
 */
package com.lanvitia.pubsub.user.prompt

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a missing key decodes to it; autoInvitesEnabled alone defaults to
 * true.
 */
@Serializable
public data class PromptEvneBexResponse(
    @SerialName("social_club_id") public val clubId: Long = 0,
    public val name: String? = null,
    @SerialName("photo_url") public val photoUrl: String? = null,
    @SerialName("num_live_channels") public val numberOfLiveRooms: Int = 0,
    @SerialName("num_members") public val numberOfMembers: Int = 0,
    @SerialName("is_automatic_invites_enabled") public val autoInvitesEnabled: Boolean = true,
    @SerialName("recent_members") public val recentMembers: List<PromptEvneBexUser> = emptyList(),
    @SerialName("waitlist_enabled") public val waitlistEnabled: Boolean = false,
    @SerialName("viewer_is_waitlisted") public val viewerIsWaitlisted: Boolean = false,
)
