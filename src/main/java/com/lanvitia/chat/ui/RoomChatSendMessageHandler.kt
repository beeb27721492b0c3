/*
 * Sends the composer text as a chat message, but only when no send is already loading and the text
 * is not empty.
 */
package com.lanvitia.chat.ui

import app.chat.RoomChatViewState

internal class RoomChatSendMessageHandler(
    private val fragment: RoomChatFragment
) : Function1<RoomChatViewState, Unit> {
    override fun invoke(it: RoomChatViewState) {
        if (!it.sendLoading) {
            val text = fragment.binding.composer.text
            if (text.isNotEmpty()) {
                fragment.viewModel.dispatch(RoomChatViewModel.SendMessage(text.toString()))
            }
        }
    }
}
