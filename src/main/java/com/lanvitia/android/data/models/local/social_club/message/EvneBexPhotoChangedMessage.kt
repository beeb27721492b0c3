/*
 * An immutable chat message that implements EvneBexChatMessage and can be written to an Android
 * Parcel. The primary constructor sets every inherited property directly. The secondary
 * constructor fixes isSystemMessage to true, isPinnedChatParent to false and secondaryText to
 * null, so callers supply only the content fields.
 */
package com.lanvitia.android.data.models.local.social_club.message

import android.os.Parcelable
import com.lanvitia.android.data.models.local.social_club.EvneBexEmojiReaction
import com.lanvitia.android.user.model.User
import kotlinx.parcelize.Parcelize

@Parcelize
data class EvneBexPhotoChangedMessage(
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
