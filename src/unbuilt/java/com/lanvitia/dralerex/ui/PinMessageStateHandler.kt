/*
 * Chooses how to pin a message from the current wall state: with no pinned chats it pins right
 * away and reduces the result with PinMessageResultHandler, otherwise it sends a
 * ReplacePinnedMessage event with the first pinned chat and the new message.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage

internal class PinMessageStateHandler(private val viewModel: EvneBexWallViewModel, private val clubId: Long, private val message: EvneBexChatMessage): (EvneBexWallViewState) -> Unit{
    override fun invoke(state: EvneBexWallViewState) {
        val pinnedChats = state.fullEvneBex?.pinnedChats
        // A null list falls to the else branch, where firstOrNull finds nothing, so no event is
        // sent.
        if(pinnedChats != null && pinnedChats.isEmpty()){
            with(viewModel) {
                suspend { getEvneDorRepo().addEvneBexPinnedChat(clubId, message) }.execute(
                    dispatcher = null,
                    retainValue = null,
                    reducer = PinMessageResultHandler(viewModel)
                )
            }
        }else{
            // A message is already pinned: ask before replacing it
            pinnedChats?.firstOrNull()?.let {
                viewModel.sendEvent(
                    EvneBexWallViewModel.ReplacePinnedMessage(
                        clubId,
                        it,
                        message
                    )
                )
            }
        }
    }
}
