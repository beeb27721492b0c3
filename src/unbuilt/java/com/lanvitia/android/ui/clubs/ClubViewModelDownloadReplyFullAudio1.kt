/*
 * Downloads the full audio at a URL in the view model's scope; the reducer returns the state
 * unchanged in every branch and only stores the downloaded file location or reports an error.
 */
package com.lanvitia.android.ui.clubs

import app.club.ui.ClubViewState
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import viewmodel.ShowErrorEvent

internal class ClubViewModelDownloadReplyFullAudio1(private val viewModel: ClubViewModel, private val audioUrl: String) : Function1<ClubViewState, Unit> {
    override fun invoke(state: ClubViewState) {
        with(viewModel) {
            suspend {
                // Only the first component of the download result is kept.
                val (uri) = viewModel.downloadExternalResource(audioUrl)
                uri
            }.execute { async ->
                when (async) {
                    is Success -> {
                        // A null result sets the stored URI to null instead of keeping an earlier
                        // one.
                        viewModel.downloadedFullAudioHelper.downloadedFileUri = async()?.toString()
                        this
                    }
                    is Fail -> {
                        viewModel.sendEvent(ShowErrorEvent(viewModel.errorFormatter(async.error)))
                        this
                    }
                    else -> this
                }
            }
        }
    }
}
