/*
 * Turns each stage of the clip-generation result into dialog state: Loading sets isGeneratingClip,
 * while Success or Fail clears it after sending a ready event or an error event through the view
 * model.
 */
package com.lanvitia.rooms.clips

import app.clips.share.ShareChannelClipDialogViewState
import viewmodel.ShowErrorEvent
import app.logging.Logger
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import java.io.File

/**
 * As a function of (state, async), an instance can be passed wherever a reducer of that shape is
 * expected.
 */
class ShareClipExecuteReducer(private val viewModel: ShareChannelClipDialogViewModel) :
    (ShareChannelClipDialogViewState, Async<Pair<String, File>>) -> ShareChannelClipDialogViewState {
    override fun invoke(
        state: ShareChannelClipDialogViewState,
        async: Async<Pair<String, File>>
    ): ShareChannelClipDialogViewState {
        var nextState = state
        when (async) {
            is Success -> {
                val (url, file) = async()
                // Each Success passed in sends one event, because the event is sent inside the
                // reducer.
                viewModel.sendEvent(ShareChannelClipDialogViewModel.ClipReadyEvent(url, file))
                nextState = nextState.copy(isGeneratingClip = false)
            }

            is Fail -> {
                Logger.error(async.error, "Error generating clip video")
                viewModel.sendEvent(
                    ShowErrorEvent(viewModel.errorMessageFactory.create(async.error))
                )
                nextState = nextState.copy(isGeneratingClip = false)
            }

            is Loading -> {
                nextState = nextState.copy(isGeneratingClip = true)
            }

            else -> Unit
        }

        return nextState
    }
}
