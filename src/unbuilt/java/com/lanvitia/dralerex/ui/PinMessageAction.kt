/*
 * Suspending action that pins message in channelId through the view model's repository, returning
 * whatever addEvneBexPinnedChat returns.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage

internal class PinMessageAction(
    private val viewModel: EvneBexWallViewModel,
    private val channelId: Long,
    private val message: EvneBexChatMessage
) {
    suspend operator fun invoke() =
        viewModel.evneDorRepo.addEvneBexPinnedChat(channelId, message)
}
