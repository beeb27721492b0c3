/*
 * Flips self-mute by sending the opposite of the state's muted flag to the control model; for
 * example, a muted flag of true sends muted false.
 */
package com.lanvitia.android.channels.mvi

import app.action2.SetSelfMuted
import kotlin.jvm.internal.Lambda
import app.replay.ChannelState

internal class ChannelViewModelHandleToggleMuteStatus1(
  private val viewModel: ChannelViewModel
) : Lambda<Unit>(1), Function1<ChannelState, Unit> {
  override fun invoke(state: ChannelState) {
    viewModel.controlModel.processAction(SetSelfMuted(muted = !state.isMuted))
  }
}
