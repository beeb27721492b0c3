/*
 * Defines the serializable channel message whose action is fixed to MakeChannelPrivate and whose
 * audience type is fixed to CLOSED. It carries the sender's id and name, an optional channel and
 * four feature flags under snake_case keys, and callers supply only the constructor fields.
 */
package com.lanvitia.android.data.models.local.channel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import messages.AbstractChannelMessage

@Serializable
data class MakeChannelPrivateMessage(
    @SerialName("from_user_id") override val userId: Int,
    @SerialName("from_name") val userName: String,
    @SerialName("channel") val channel: String? = null,
    @SerialName(value = "is_handraise_available") override val isHandraiseAvailable: Boolean,
    @SerialName(value = "is_topics_available") override val isTopicsAvailable: Boolean,
    @SerialName(value = "is_pinned_links_available") override val isPinnedLinksAvailable: Boolean,
    @SerialName(value = "is_automatic_speaker_approval_available") override val isSpeakerApprovalAutomatic: Boolean
) : AbstractChannelMessage {
    // Declared in the body so equals, hashCode and toString leave them out
    @SerialName("action") override val action: MessageType = MessageType.MakeChannelPrivate
    @SerialName("audienceType") override val audienceType: AudienceType = AudienceType.CLOSED
}
