/*
 * Wraps a chat message of a kind that is not otherwise recognised, with the same fields as a text
 * message. It is exposed through the EvneBexChatMessage interface and can be parcelled like the
 * other message types.
 */
package com.lanvitia.android.data.models.local.social_club.message

import android.os.Parcelable
import com.lanvitia.android.data.models.local.social_club.EvneBexEmojiReaction
import com.lanvitia.android.user.model.User
import kotlinx.parcelize.Parcelize

/**
 * Unlike EvneBexTextMessage, this defaults to a system message, so unrecognised messages are
 * not shown as user chat.
 */
@Parcelize
data class UnknownEvneBexChatMessage(
    override val metadata: EvneBexChatMessageMetadata,
    override val user: User?,
    override val message: String,
    override val isSystemMessage: Boolean = true,
    override val isPinnedChatParent: Boolean = false,
    override val reactions: List<EvneBexEmojiReaction>,
    override val threadSummary: EvneBexThreadSummary? = null,
    override val chatImages: ChatImages? = null,
    override val secondaryText: String? = null
) : Parcelable, EvneBexChatMessage {

    /**
     * Fixes isSystemMessage to true and isPinnedChatParent to false, so positional callers who
     * give no flags still get the system-message default; secondaryText stays null, and reactions
     * comes fourth instead of sixth.
     */
    constructor(
        metadata: EvneBexChatMessageMetadata,
        user: User?,
        message: String,
        reactions: List<EvneBexEmojiReaction>,
        threadSummary: EvneBexThreadSummary? = null,
        chatImages: ChatImages? = null
    ) : this(metadata, user, message, true, false, reactions, threadSummary, chatImages)

}
