/*
 * Reducer for the accept call's Async result that never changes state and only triggers side
 * effects. Success sends SpeakerInviteEvent and starts the follow-up, Fail sends ErrorEvent, and
 * any other Async value does nothing.
 */
package com.lanvitia.android.channels.mvi

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.remote.response.AcceptSpeakerInviteResponse
import app.main.android.channels.state.ChannelControlState
import app.main.android.channels.state.SpeakerInviteEvent
import app.main.android.common.events.ErrorEvent
import kotlinx.coroutines.launch

class AcceptSpeakerInviteResult(
  private val model: ChannelControlModel
) : Function2<ChannelControlState, Async<AcceptSpeakerInviteResponse>, ChannelControlState> {
  override operator fun invoke(
    it: ChannelControlState,
    v: Async<AcceptSpeakerInviteResponse>
  ): ChannelControlState {
    val state = it
    if (v is Success) {
      val acceptSpeakerInviteResponse = v()
      model.sendEvent(SpeakerInviteEvent)
      // The reducer is not suspending, so the follow-up runs in viewModelScope, using the state
      // this reducer received rather than any later one.
      model.viewModelScope.launch {
        AcceptSpeakerInviteFollowUp(model, acceptSpeakerInviteResponse, state)()
      }
    }
    if (v is Fail) {
      model.sendEvent(ErrorEvent())
    }
    return it
  }
}
