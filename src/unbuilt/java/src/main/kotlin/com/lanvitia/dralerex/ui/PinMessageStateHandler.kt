/*
 * Chooses how to pin a message from the given wall state: with no pinned chats it pins directly
 * and reports the result, otherwise it asks the view to confirm replacing the first pin. A null
 * fullEvneBex or pinnedChats matches neither branch, so nothing happens.
 */
package com.lanvitia.dralerex.ui

import events.ChannelMessageEvent
import viewmodel.ShowErrorEvent
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import com.lanvitia.app.R

class PinMessageStateHandler(
  private val viewModel: EvneBexWallViewModel,
  private val clubId: Long,
  private val message: EvneBexChatMessage
) : Function1<EvneBexWallViewState, Unit> {

    override fun invoke(state: EvneBexWallViewState) {
        when {
            state.fullEvneBex?.pinnedChats?.isEmpty() == true -> {
                with(viewModel) {
                    suspend {
                      viewModel.evneDorRepo.addEvneBexPinnedChat(clubId, message)
                    }.execute { result ->
                        if (result is Success) viewModel.sendEvent(ChannelMessageEvent(viewModel.applicationContext.getString(R.string.message_pinned_to_top)))
                        if (result is Fail) viewModel.sendEvent(ShowErrorEvent(viewModel.errorMessageFactory.create(result.error)))
                        // The reducer returns the state unchanged; it only sends success or error
                        // events.
                        this
                    }
                }
            }
            state.fullEvneBex?.pinnedChats?.isNotEmpty() == true -> {
                // Only the first existing pin goes into the confirmation.
                state.fullEvneBex?.pinnedChats?.firstOrNull()?.let { currentPinnedMessage ->
                  viewModel.sendEvent(EvneBexWallViewModel.ShowPinnedMessageConfirmation(clubId, currentPinnedMessage, message))
                }
            }
        }
    }
}
