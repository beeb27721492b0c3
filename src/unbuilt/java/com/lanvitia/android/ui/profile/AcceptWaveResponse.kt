/*
 * Reducer for each async state of an accept-wave request. On success it sends a navigation event
 * to the returned channel, and on failure it sends an error event. In every case it records
 * whether the request is still loading, which is the flag AcceptWaveSetter checks before starting
 * another request.
 */
package com.lanvitia.android.ui.profile

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.channel.RemoteChannelInRoomWithAccess
import com.lanvitia.android.data.models.local.user.SourceLocation
import app.action3.HalfProfileState2 as HalfProfileState
import app.navigation.NavigateToChannel
import viewmodel.ShowErrorEvent

internal class AcceptWaveResponse(private val viewModel: HalfProfileViewModel, private val source: String) : (HalfProfileState, Async<RemoteChannelInRoomWithAccess>) -> HalfProfileState {
    override fun invoke(hpState: HalfProfileState, async: Async<RemoteChannelInRoomWithAccess>): HalfProfileState {
        if (async is Success) {
            // async() yields the Success value. The source string given to the constructor becomes
            // the navigation sourceId.
            val navEvent = NavigateToChannel.from(channel = async(),
                sourceLocation = SourceLocation.PROFILE,
                sourceId = source
            )
            viewModel.sendEvent(navEvent)
        } else if (async is Fail) {
            // The message is built by the view model's errorMessageFactory from the thrown error.
            viewModel.sendEvent(
                ShowErrorEvent(
                    viewModel.errorMessageFactory.create(async.error)
                )
            )
        }
        return hpState.run {
            copy(
                waveChannelLoading = (async is Loading)
            )
        }
    }
}
