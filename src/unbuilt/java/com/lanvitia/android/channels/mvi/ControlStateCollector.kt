/*
 * Sends PendingControlEvent when the control state has one pending, then passes LiveStateReducer
 * for that state to the view model.
 */
package com.lanvitia.android.channels.mvi

import control.PendingControlEvent
import state.ControlState

class ControlStateCollector(private val viewModel: ChannelViewModel) {

  suspend fun collect(controlFlow: ControlState) {
    if (controlFlow.hasPendingEvent()) {
      viewModel.sendEvent(PendingControlEvent)
    }

    viewModel.n(LiveStateReducer(controlFlow))
  }
}
