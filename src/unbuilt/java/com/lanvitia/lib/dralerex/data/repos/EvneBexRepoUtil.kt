/*
 * Applies one select or deselect of an emoji to a chat message and returns a copy with a new
 * reaction list. The count moves by one, then the emoji's entry is updated, appended or dropped
 * depending on the new count. The list is then copied into a message of the same concrete type.
 */
package com.lanvitia.lib.dralerex.data.repos

import com.lanvitia.android.data.models.local.social_club.EvneBexEmojiReaction
import com.lanvitia.android.data.models.local.social_club.message.EvneBexAddedUserMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexAggregateMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatReaction
import com.lanvitia.android.data.models.local.social_club.message.EvneBexCreationChatMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexHouseQuestionAnswer
import com.lanvitia.android.data.models.local.social_club.message.EvneBexNameChangeChatMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexPhotoChangedMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexRoomEndedMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexTextMessage
import com.lanvitia.android.data.models.local.social_club.message.UnknownEvneBexChatMessage
import emoji.EmojiReactionCandidate
import kotlin.NoWhenBranchMatchedException
import util.updateWhere

internal fun updateReaction(
    message: EvneBexChatMessage,
    reactionCandidate: EmojiReactionCandidate,
    isSelected: Boolean
): EvneBexChatMessage {
    // Matches on emojiId only; when there is no entry, a placeholder with count 0 lets the
    // arithmetic below start from zero.
    val existingReaction = message.reactions.firstOrNull {
        reactionCandidate.emojiId == it.emojiId
    } ?: EvneBexEmojiReaction(
        emoji = reactionCandidate.emoji,
        emojiId = reactionCandidate.emojiId,
        isSelected = true,
        count = 0,
        users = listOf()
    )

    // Deselecting an emoji the message lacks gives 0 - 1 = -1.
    val newCount = existingReaction.count + if (isSelected) 1 else -1
    val isFirstReaction = newCount == 1 && isSelected
    val removeReaction = newCount == 1 && !isSelected
    val reactions = when {
        // Rewrites the matched entry, e.g. count 2 deselected gives 1 with isSelected false, and
        // count 3 selected gives 4.
        removeReaction || newCount >= 2 -> {
            message.reactions.updateWhere(
                { it.emojiId == existingReaction.emojiId },
                { it.copy(isSelected = isSelected, count = newCount) }
            )
        }
        // Reached only when the count was 0 and the user selects; the entry is appended with count
        // 1.
        isFirstReaction -> {
            message.reactions.toMutableList().apply {
                add(existingReaction.copy(count = newCount))
            }
        }
        else -> {
            // New counts of 0 or below land here, e.g. count 1 deselected gives 0, and the emoji's
            // entry is dropped.
            message.reactions.filter { it.emojiId != existingReaction.emojiId }
        }
    }
    // Used as an expression, this when must cover every subtype to compile; each copy swaps in the
    // new list.
    return when (message) {
        is EvneBexCreationChatMessage -> message.copy(
            reactions = reactions
        )
        is EvneBexAddedUserMessage -> message.copy(reactions = reactions)
        is EvneBexAggregateMessage -> message.copy(reactions = reactions)
        is EvneBexChatReaction -> message.copy(reactions = reactions)
        is EvneBexHouseQuestionAnswer -> message.copy(
            reactions = reactions
        )
        is EvneBexNameChangeChatMessage -> message.copy(
            reactions = reactions
        )
        is EvneBexPhotoChangedMessage -> message.copy(reactions = reactions)
        is EvneBexRoomEndedMessage -> message.copy(reactions = reactions)
        is EvneBexTextMessage -> message.copy(reactions = reactions)
        is UnknownEvneBexChatMessage -> message.copy(
            reactions = reactions
        )
    }
}
