/*
 * Reducer for the room chat toggle's async result. A failure emits an error message built from the
 * thrown error, and every case returns the state unchanged.
 */
package com.lanvitia.android.channels.mvi

import app.replay.ChannelState
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import viewmodel.ErrorMessage

internal class HandleRoomChatToggleFailure(private val model: ChannelViewModel) : (ChannelState, Async<*>) -> ChannelState {
 override fun invoke(state: ChannelState, async: Async<*>): ChannelState {
                if (async is Fail<*>) { model.emit(ErrorMessage(model.errorMessageFactory.create(async.error))) }
                return state
        }
            }
