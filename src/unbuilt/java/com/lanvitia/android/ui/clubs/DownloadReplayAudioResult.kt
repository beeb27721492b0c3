package com.lanvitia.android.ui.clubs

import app.action3.StartFileDownload
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import app.club.ui.ClubViewState
import com.lanvitia.android.data.models.remote.response.GetDownloadReplayAudioResponse
import viewmodel.ErrorMessage

/**
 * Turns the result of the audio download request into a file download. On success it reads
 * audioUrl from the response and, if present, sends StartFileDownload with that URL; on failure it
 * shows a mapped error message.
 */
fun ClubViewModel.downloadReplayAudioResult(
    state: ClubViewState,
    async: Async<GetDownloadReplayAudioResponse>
): ClubViewState {
    if (async is Success) {
        val downloadReplayAudioResponse = async.value
        val downloadUrl = downloadReplayAudioResponse.audioUrl
        // A null audioUrl on success does nothing: no download starts and no error is shown.
        if (downloadUrl != null) {
            sendEvent(
                StartFileDownload(
                    url = downloadUrl,
                )
            )
        }
    } else if (async is Fail) {
        sendEvent(ErrorMessage(errorMessages.getMessage(async.error)))
    }

    // Every branch returns the state unchanged, including Loading and Uninitialized.
    return state
}
