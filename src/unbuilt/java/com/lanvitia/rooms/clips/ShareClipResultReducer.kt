/*
 * Turns each step of the async clip result into the state's loading flag. On success or failure it
 * also sends an effect through the view model.
 */
package com.lanvitia.rooms.clips

import clipstate.ShareChannelState
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import viewmodel.ErrorMessage
import java.io.File
import timber.log.Timber

internal class ShareClipResultReducer(
    private val viewModel: ShareChannelClipDialogViewModel
) : (ShareChannelState, Async<Pair<String, File>>) -> ShareChannelState {
    override fun invoke(state: ShareChannelState, result: Async<Pair<String, File>>): ShareChannelState {
        return when (result) {
            is Success -> {
                // In the pair, the first value is the clip URL and the second is the video file.
                viewModel.sendEffect(ShareChannelClipDialogViewModel.ShareClipFile(result().first, result().second))
                state.copy(isLoading = false)
            }

            is Fail -> {
                Timber.e(result.error, "Error generating clip video")
                // The error factory turns the exception into a message that is shown as an effect.
                viewModel.sendEffect(ErrorMessage(viewModel.errorMessageFactory.create(result.error)))
                state.copy(isLoading = false)
            }

            is Loading -> {
                state.copy(isLoading = true)
            }

            else -> {
                // Covers the remaining Async case, Uninitialized, and leaves the state unchanged.
                state
            }
        }
    }
}
