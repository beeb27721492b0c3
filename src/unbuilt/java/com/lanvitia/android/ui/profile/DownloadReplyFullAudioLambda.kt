/*
 * Fetches download data for one replay and starts a file download from the audio URL it returns.
 * The work goes through the view model's execute, and the result is reported as events while the
 * state never changes.
 */
package com.lanvitia.android.ui.profile

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import app.action3.HalfProfileState2 as HalfProfileState
import app.action3.StartFileDownload
import viewmodel.ErrorMessage

internal class DownloadReplyFullAudioLambda(
    private val viewModel: HalfProfileViewModel,
    private val replayId: String,
) : Function1<HalfProfileState, Unit> {
    // Requests the replay audio and starts a download when a URL comes back; the state stays unchanged.
    override operator fun invoke(state: HalfProfileState) {
        with(viewModel) {
            suspend { replayRepo.downloadReplayAudio(replayId) }.execute { response ->
                if (response is Success) {
                    // response() unwraps the Success value; a null audioUrl means no download
                    // starts and no error is shown.
                    response().audioUrl?.let { url ->
                        sendEvent(StartFileDownload(url))
                    }
                } else if (response is Fail) {
                    // A failure becomes an error message built by errorMessageFactory.
                    sendEvent(
                        ErrorMessage(
                            errorMessageFactory.create(response.error)
                        )
                    )
                }
                // Returning the receiver state keeps every Async update, Loading included, from
                // altering the state.
                this
            }
        }
    }
}
