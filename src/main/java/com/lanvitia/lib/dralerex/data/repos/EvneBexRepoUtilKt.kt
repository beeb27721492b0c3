/*
 * Returns a copy of a chat message whose emoji reactions reflect one emoji being added or removed.
 * It looks up the reaction by emojiId, or starts a new one at count 0, then shifts the count by
 * one. The new count decides whether the reaction is updated in place, appended or dropped. The
 * message is then rebuilt through its concrete subtype's copy.
 */
package com.lanvitia.lib.dralerex.data.repos

import com.lanvitia.android.data.models.local.social_club.EvneBexEmojiReaction
import com.lanvitia.android.data.models.local.social_club.message.EvneBexAddedUserMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexAggregateMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexHouseQuestionAnswer
import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatReaction
import com.lanvitia.android.data.models.local.social_club.message.EvneBexCreationChatMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexNameChangeChatMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexPhotoChangedMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexRoomEndedMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexTextMessage
import com.lanvitia.android.data.models.local.social_club.message.UnknownEvneBexChatMessage
import emoji.EmojiReactionCandidate
import xm.mapCondition

/**
 * Returns a copy of this message with its emoji reactions updated for the reaction candidate
 */
fun EvneBexChatMessage.updateReaction(
    reactionCandidate: EmojiReactionCandidate,
    isAdding: Boolean
): EvneBexChatMessage {
    // Use the existing reaction for this emoji, or a new one with a count of 0
    val reaction = reactions.find { it.emojiId == reactionCandidate.emojiId }
        ?: EvneBexEmojiReaction(
            emoji = reactionCandidate.emoji,
            emojiId = reactionCandidate.emojiId,
            includedMe = true,
            count = 0,
            reactedUserIds = emptyList()
        )
    // Examples: an existing count of 3 being removed gives 2, and a missing emoji being added
    // starts from 0 and gives 1.
    val finalCount = reaction.count + (if (isAdding) 1 else -1)

    // True when adding brings the count to 1, which is the case for the freshly created reaction
    // at count 0.
    val isAddingToEmptyList = isAdding && finalCount == 1
    // Traces: removing from 2 gives 1 and keeps the entry. Adding to 1 gives 2 and keeps it.
    // Removing from 1 gives 0 and drops it. Removing an absent emoji gives -1, and the filter
    // leaves the list unchanged.
    val finalReactions = when {
        // The reaction stays in the list: update the reacted flag and the count.
        !isAdding && finalCount == 1 || finalCount >= 2 -> reactions.mapCondition({ it.emojiId == reaction.emojiId }) {
            // includedMe follows the action, so removing leaves other users' count but clears the
            // current user's flag; reactedUserIds is not touched.
            it.copy(includedMe = isAdding, count = finalCount)
        }
        // A first reaction is appended with the new count; otherwise the reaction is removed.
        else -> if (isAddingToEmptyList)
            // Builds a new list, so the message's existing reactions list is not modified.
            reactions.toMutableList().apply {
                // The appended reaction keeps includedMe true and an empty reactedUserIds from the
                // default built above.
                add(
                    element = reaction.copy(
                        count = finalCount
                    )
                )
            } else reactions.filterNot { it.emojiId == reaction.emojiId }
    }
    // With no else branch, this when compiles only if the listed subtypes cover every
    // EvneBexChatMessage, so each new subtype needs its own branch here.
    return when (this) {
        is EvneBexTextMessage ->
            this.copy(
                reactions = finalReactions
            )
        is EvneBexAddedUserMessage ->
            this.copy(
                reactions = finalReactions
            )
        is EvneBexRoomEndedMessage ->
            this.copy(
                reactions = finalReactions
            )
        is EvneBexPhotoChangedMessage ->
            this.copy(
                reactions = finalReactions
            )
        is EvneBexNameChangeChatMessage ->
            this.copy(
                reactions = finalReactions
            )
        is EvneBexCreationChatMessage ->
            this.copy(
                reactions = finalReactions
            )
        is EvneBexChatReaction ->
            this.copy(
                reactions = finalReactions
            )
        is UnknownEvneBexChatMessage -> this.copy(
            reactions = finalReactions
        )
        is EvneBexAggregateMessage -> copy(reactions = finalReactions)
        is EvneBexHouseQuestionAnswer -> copy(reactions = finalReactions)
    }
}
