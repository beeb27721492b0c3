/*
 * Reduces the disable-clips request into dialog state and events. Loading sets the disabling flag.
 * Success and failure both clear it, success sending a dismiss event with a confirmation message
 * and failure an error event.
 */
package com.lanvitia.rooms.clips

import com.lanvitia.app.R
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import viewmodel.ShowErrorEvent
import app.clips.share.ShareChannelClipDialogViewState

fun reduceDisableClips(model: ShareChannelClipDialogViewModel, state: ShareChannelClipDialogViewState, disableAction: Async<Unit>): ShareChannelClipDialogViewState = when (disableAction) {
  is Success -> {
    model.sendEvent(ShareChannelClipDialogViewModel.DismissAfterDisablingClips(model.context.getString(R.string.share_channel_clip_disable_success_message)))
    state.copy(isDisablingClips = false)
  }

  is Fail -> {
    model.sendEvent(ShowErrorEvent(model.errorMessageFactory.getMessage(disableAction.error)))
    state.copy(isDisablingClips = false)
  }

  is Loading -> state.copy(isDisablingClips = true)

  else -> state
}
