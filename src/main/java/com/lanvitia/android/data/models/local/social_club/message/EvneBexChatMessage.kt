/*
 * Declares the shared read-only fields of every chat message type. Because the interface is
 * sealed, its implementations must live in this module and package, so a when over them can be
 * exhaustive.
 */
package com.lanvitia.android.data.models.local.social_club.message

import com.lanvitia.android.data.models.local.social_club.EvneBexEmojiReaction
import com.lanvitia.android.user.model.User

sealed interface EvneBexChatMessage : EvneBexMessage {
    val metadata: EvneBexChatMessageMetadata
    val user: User?
    val message: String
    val reactions: List<EvneBexEmojiReaction>
    val isSystemMessage: Boolean
    val isPinnedChatParent: Boolean
    val threadSummary: EvneBexThreadSummary?
    val chatImages: ChatImages?
    val secondaryText: String?
}
