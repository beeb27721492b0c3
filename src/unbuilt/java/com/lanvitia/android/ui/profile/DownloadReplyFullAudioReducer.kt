/*
 * Turns the full-audio response into side effects and never changes state. A Success carrying a
 * URL sends a file-download event, while a failure becomes an error message.
 */
package com.lanvitia.android.ui.profile

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.remote.response.GetDownloadReplayAudioResponse
import app.action3.HalfProfileState2 as HalfProfileState
import app.di2.StartFileDownload
import viewmodel.ShowErrorEvent

internal class DownloadReplyFullAudioReducer(
    private val viewModel: HalfProfileViewModel,
) :
    Function2<HalfProfileState, Async<GetDownloadReplayAudioResponse>, HalfProfileState> {
    override fun invoke(
        state: HalfProfileState,
        downloadFullAudioRequest: Async<GetDownloadReplayAudioResponse>,
    ): HalfProfileState {
        when (downloadFullAudioRequest) {
            // Kick off downloading the full-length audio file.
            is Success -> downloadFullAudioRequest.value.urlFullAudio?.let { downloadUrl ->
                viewModel.sendEvent(StartFileDownload(downloadUrl))
            }

            is Fail -> viewModel.sendEvent(
                ShowErrorEvent(
                    viewModel.errorMessageFactory.getMessage(
                        downloadFullAudioRequest.error,
                    ),
                ),
            )

            else -> {
                // No-op
            }
        }
        // Loading reaches this point through the no-op branch, and the request's progress is not
        // kept in state.
        return state
    }
}
