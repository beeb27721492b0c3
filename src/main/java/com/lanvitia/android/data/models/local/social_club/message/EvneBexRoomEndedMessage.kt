/*
 * Another immutable, parcelable EvneBexChatMessage with the same nine properties as
 * EvneBexPhotoChangedMessage. Nothing but the class type tells the two apart, so code that treats
 * them differently must check the type. Its secondary constructor applies the same fixed values:
 * system message, not pinned, no secondary text.
 */
package com.lanvitia.android.data.models.local.social_club.message

import android.os.Parcelable
import com.lanvitia.android.data.models.local.social_club.EvneBexEmojiReaction
import com.lanvitia.android.user.model.User
import kotlinx.parcelize.Parcelize

/**
 * The secondary constructor's values can be overridden through copy, for example
 * copy(isPinnedChatParent = true), because parceling and equality rely only on the primary
 * constructor's parameters.
 */
@Parcelize
data class EvneBexRoomEndedMessage(
    override val metadata: EvneBexChatMessageMetadata,
    override val user: User?,
    override val message: String,
    override val isSystemMessage: Boolean,
    override val isPinnedChatParent: Boolean,
    override val reactions: List<EvneBexEmojiReaction>,
    override val threadSummary: EvneBexThreadSummary?,
    override val chatImages: ChatImages?,
    override val secondaryText: String?
) : EvneBexChatMessage, Parcelable {

    // Creates a system message that is not pinned and has no secondary text.
    constructor(
        metadata: EvneBexChatMessageMetadata,
        user: User?,
        message: String,
        reactions: List<EvneBexEmojiReaction>,
        threadSummary: EvneBexThreadSummary?,
        chatImages: ChatImages?
    ) : this(metadata, user, message, true, false, reactions, threadSummary, chatImages, null)
}
