/*
 * Copies three feature-flag values into the channel state, leaving all other fields as they were.
 */
package com.lanvitia.android.channels.mvi

import com.lanvitia.android.shared.Flag
import kotlin.jvm.internal.Lambda
import app.replay.ChannelState

internal class ChannelViewModelInitFlags1(
  private val viewModel: ChannelViewModel
) : Lambda<ChannelState>(1), Function1<ChannelState, ChannelState> {
  override fun invoke(state: ChannelState): ChannelState {
    // The flags are read when the reducer runs, so later flag changes reach the state only if this
    // reducer runs again.
    return state.copy(
      disableReportRecentSpeakers = viewModel.featureFlags.isEnabled(Flag.DisableReportRecentSpeakers),
      enableGameSettings = viewModel.featureFlags.isEnabled(Flag.EnableGameSettings),
      enableBackendDrivenRoomSharePermissions = viewModel.featureFlags.isEnabled(Flag.EnableBackendDrivenRoomSharePermissions),
    )
  }
}
