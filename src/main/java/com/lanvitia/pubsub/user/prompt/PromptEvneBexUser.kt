/*
 * Holds one user entry decoded from JSON, the element type of PromptEvneBexResponse.recentMembers.
 */
package com.lanvitia.pubsub.user.prompt

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The nullable lastActiveMinutes and isCofollower read null both when the key is absent and when
 * it is JSON null.
 */
@Serializable
public data class PromptEvneBexUser(
    @SerialName("user_id") public val id: Int = 0,
    public val name: String? = null,
    public val username: String? = null,
    @SerialName("photo_url") public val photoUrl: String? = null,
    public val bio: String? = null,
    @SerialName("is_admin") public val isAdmin: Boolean = false,
    @SerialName("last_active_minutes") public val lastActiveMinutes: Int? = null,
    @SerialName("is_cofollower") public val isCofollower: Boolean? = null,
)
