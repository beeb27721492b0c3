/*
 * Sends the clicked emoji reaction for a message, tagged with the evneBexId of the awaited current
 * state.
 */
package com.lanvitia.dralerex.ui

internal suspend fun sendReaction(
    model: EvneBexWallViewModel,
    reaction: EvneBexWallViewModel.SendEmojiReactionToMessageClicked
) {
    var state = model.awaitState()
    model.evneDorRepo.reactToMessage(
        state.evneBexId,
        reaction.chatMessage,
        reaction.reactionCandidate,
        null
    )
}
