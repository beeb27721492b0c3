package com.lanvitia.android.channels.mvi

import p4.ChannelController as ControlState

/**
 * Reads viewModel.controlModel on every call, so it always uses the model assigned last.
 */
class ControllerProvider(private val viewModel: ChannelViewModel) : () -> ControlState {

  override fun invoke() = viewModel.controlModel
    .createController()
}
