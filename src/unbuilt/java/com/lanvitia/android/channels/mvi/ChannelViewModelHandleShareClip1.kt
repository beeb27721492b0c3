/*
 * Logs a clip share and opens the native share sheet for the given file; with no channel in the
 * state, neither happens.
 */
package com.lanvitia.android.channels.mvi

import app.channel.action.ShowNativeShareSheetForClip
import java.io.File
import kotlin.jvm.internal.Lambda
import app.replay.ChannelState

/** State block in [handleShareClip]. **/
internal class ChannelViewModelHandleShareClip1(
  private val viewModel: ChannelViewModel,
  private val type: String,
  private val file: File
) : Lambda<Unit>(1), Function1<ChannelState, Unit> {
  override fun invoke(state: ChannelState) {
    state.channel?.also {
      // The log uses the fixed clip type; the captured type goes only to the share sheet.
      viewModel.actionTrailRecorder.recordShare(
        type = "Share-Type-Clip",
        sourceLocation = state.sourceLocation,
        channelId = it.channelId,
        hasPromoInfo = false
      )
      viewModel.sendEvent(ShowNativeShareSheetForClip(type, file, state.channelId))
    }
  }
}
