/*
 * Swaps a club's pinned chat: the old message is unpinned first, then the new one is pinned.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage

internal suspend fun EvneBexWallViewModel.replacePinnedMessage(clubId: Long, oldMessage: EvneBexChatMessage, newMessage: EvneBexChatMessage) =
    run {
        // If this call throws, the add below never runs.
        getEvneDorRepo().removeEvneBexPinnedChat(clubId, oldMessage)
        getEvneDorRepo().addEvneBexPinnedChat(clubId, newMessage)
    }
