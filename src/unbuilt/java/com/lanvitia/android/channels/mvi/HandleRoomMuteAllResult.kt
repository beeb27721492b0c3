/*
 * Reducer for the mute-all result that reports the outcome without changing state. A failure emits
 * an error message, and a success emits a banner with the localized mute-others text.
 */
package com.lanvitia.android.channels.mvi

import com.lanvitia.app.R
import app.replay.ChannelState
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import viewmodel.ClubBannerSuccess
import viewmodel.ErrorMessage

internal class HandleRoomMuteAllResult(private val model: ChannelViewModel) : (ChannelState, Async<*>) -> ChannelState {
 override fun invoke(state: ChannelState, async: Async<*>): ChannelState {
                if (async is Fail<*>) { model.emit(ErrorMessage(model.errorMessageFactory.create(async.error))) }
                if (async is Success<*>) { model.emit(ClubBannerSuccess(model.resources.getString(R.string.mute_others_success))) }
                // Loading and uninitialized results emit nothing and pass the state through.
                return state

}
            }
