/*
 * Replaces the club's pinned chat: removes the current message first, then pins the new one.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage

suspend fun EvneBexWallViewModel.replacePinnedMessage(
    clubId: Long,
    currentMessage: EvneBexChatMessage,
    message: EvneBexChatMessage
) {
  evneDorRepo.removeEvneBexPinnedChat(clubId, currentMessage)
  evneDorRepo.addEvneBexPinnedChat(clubId, message)
}
