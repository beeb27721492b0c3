package com.lanvitia.android.data.models.local.channel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import models.VoteMakeChannelSocialMessage

/**
 * Keys follow the snake_case wire names; a missing channel decodes as null.
 */
@Serializable
data class MakeChannelSocialMessage(
    /**
     * The user who sent the message
     */
    @SerialName("from_user_id")
    override val userId: Int,
    @SerialName("from_name")
    val userName: String,
    /**
     * The channel
     */
    val channel: String? = null,
    /**
     * Whether hand-raising is allowed
     */
    @SerialName("is_handraise_available")
    override val isHandraiseAvailable: Boolean,
    /**
     * Whether topics are allowed
     */
    @SerialName("is_topics_available")
    override val isTopicsAvailable: Boolean,
    /**
     * Whether pinned links are available
     */
    @SerialName("is_pinned_links_available")
    override val isPinnedLinksAvailable: Boolean,
    /**
     * Whether requests to speak are approved automatically
     */
    @SerialName("is_automatic_speaker_approval_available")
    override val isSpeakerApprovalAutomatic: Boolean
) : VoteMakeChannelSocialMessage {

    // Declared in the body so they are serialized but left out of equals, hashCode and toString
    @SerialName("action")
    override val messageType: MessageType = MessageType.MakeChannelSocial

    override val audienceType: AudienceType = AudienceType.SOCIAL
}
