package com.lanvitia.pubsub.user.prompt

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The prompt a ShowPromptMessage carries on the user's pub/sub channel. */
@Serializable
data class PromptMessageData(
    val id: String? = null,
    @SerialName("can_dismiss") val canDismiss: Boolean? = null,
    val format: String? = null,
    val content: Content? = null,
) {
    @Serializable
    data class Content(
        val headline: String? = null,
        val body: String? = null,
        val link: String? = null,
        @SerialName("social_club") val evneBex: EvneBex? = null,
    )

    /** The social club a prompt welcomes the user to, with some of its members. */
    @Serializable
    data class EvneBex(
        val id: Long,
        val name: String? = null,
        @SerialName("photo_url") val photoUrl: String? = null,
        @SerialName("num_members") val memberCount: Int = 0,
        val members: List<Member> = emptyList(),
    )

    @Serializable
    data class Member(
        val id: Int,
        val name: String? = null,
        val username: String? = null,
        @SerialName("photo_url") val photoUrl: String? = null,
        val bio: String? = null,
        @SerialName("is_followed") val isFollowed: Boolean? = null,
    )
}
