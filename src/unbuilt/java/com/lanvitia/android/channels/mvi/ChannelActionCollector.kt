/*
 * Dispatches channel loading actions onto the view model. Load and error actions each hand a
 * matching reducer to the view model, and an error also emits a DismissChannelWithMessage whose
 * text comes from the error message factory. A connected action stores the new controlModel, then
 * launches collectors for its state, events, flags and counts in viewModelScope and runs the view
 * model's setup routines, so those coroutines are cancelled when that scope is.
 */
package com.lanvitia.android.channels.mvi

import app.action2.DismissChannelWithMessage
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import viewmodel.Action as ChannelAction
import loading.ConnectedAction
import loading.ErrorAction
import loading.LoadAction

class ChannelActionCollector(private val viewModel: ChannelViewModel) {

  suspend fun collect(channelAction: ChannelAction) {
    when (channelAction) {
      is LoadAction -> viewModel.n(ChannelViewModelLoadingReducer)
      is ErrorAction -> {
        viewModel.n(ChannelViewModelErrorReducer)
        viewModel.sendEvent(
          DismissChannelWithMessage(
            viewModel.errorMessageFactory.create(channelAction.error)
          )
        )
      }

      is ConnectedAction -> {
        viewModel.n(ClearStateReducer)
        // Must be assigned before the flows below are built, because each of them reads
        // viewModel.controlModel.
        viewModel.controlModel = channelAction.controlModel
        // ControllerProvider reads controlModel when it is called, so later calls see the model
        // assigned just above.
        viewModel.startStateUpdates = ControllerProvider(viewModel)

        viewModel.controlModel.h()
          .onEach { ControlStateCollector(viewModel).collect(it) }
          .launchIn(viewModel.viewModelScope)
        viewModel.controlModel.events
          .onEach { InviteActionCollector(viewModel).collect(it) }
          .launchIn(viewModel.viewModelScope)
        // Both handraise fields of ChannelState are handed to HandraiseCollector together.
        viewModel.l(HandraiseEnabledProperty, HandraisePermissionProperty) { handraisingEnabled, handraisePermission ->
          HandraiseCollector(viewModel).collect(handraisingEnabled, handraisePermission)
        }
        viewModel.k(WatchedStateProperty) { WatchedStateCollector(viewModel).collect(it) }
        viewModel.controlModel.createController().flagUpdates()
          .onEach { ControlFlagCollector(viewModel).collect(it) }
          .launchIn(viewModel.viewModelScope)
        viewModel.controlModel.createController().countUpdates()
          .onEach { ControlCountCollector(viewModel).collect(it) }
          .launchIn(viewModel.viewModelScope)
        viewModel.setCTATimer()
        viewModel.k(TrackedStateProperty) { TrackedStateCollector(viewModel).collect(it) }
        viewModel.actions
          .onEach { ActionCollector(viewModel).collect(it) }
          .launchIn(viewModel.viewModelScope)
        // launchIn returns at once, so these init and maybe-show calls run right after the
        // collectors start and do not wait for any first emission.
        viewModel.initObservers()
        viewModel.initListeners()
        viewModel.initFlags()
        viewModel.initFollowersCount()
        viewModel.initSavedReplayStatus()
        viewModel.initRoomChatUpdates()
        viewModel.presentWaveUpsellAfterDelay()
        viewModel.fetchPingBarUsers()
        viewModel.maybeShowLockARoomTooltip()
        viewModel.maybeShowMutedTooltip()
        viewModel.maybeShowInviteBar()
      }
    }
  }
}
