/*
 * Holds one chat message as an immutable parcelable value that implements EvneBexChatMessage:
 * sender, text, reactions, an optional thread summary, images and secondary text. It is ordinary
 * user chat unless isSystemMessage is set.
 */
package com.lanvitia.android.data.models.local.social_club.message

import android.os.Parcelable
import com.lanvitia.android.data.models.local.social_club.EvneBexEmojiReaction
import com.lanvitia.android.user.model.User
import kotlinx.parcelize.Parcelize

@Parcelize
data class EvneBexTextMessage(
    override val metadata: EvneBexChatMessageMetadata,
    override val user: User?,
    override val message: String,
    override val isSystemMessage: Boolean = false,
    override val isPinnedChatParent: Boolean = false,
    override val reactions: List<EvneBexEmojiReaction>,
    override val threadSummary: EvneBexThreadSummary? = null,
    override val chatImages: ChatImages? = null,
    override val secondaryText: String? = null
) : Parcelable, EvneBexChatMessage {

    /**
     * Positional callers can omit both flags here: this passes false for each and leaves
     * secondaryText null, with reactions fourth instead of sixth.
     */
    constructor(
        metadata: EvneBexChatMessageMetadata,
        user: User?,
        message: String,
        reactions: List<EvneBexEmojiReaction>,
        threadSummary: EvneBexThreadSummary? = null,
        chatImages: ChatImages? = null
    ) : this(metadata, user, message, false, false, reactions, threadSummary, chatImages)
}
