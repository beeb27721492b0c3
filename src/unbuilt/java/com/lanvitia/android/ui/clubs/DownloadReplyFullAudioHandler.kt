/*
 * Starts a file download from the URL in a successful replay audio response and sends a mapped
 * error on failure. State is returned unchanged.
 */
package com.lanvitia.android.ui.clubs

import viewmodel.ShowErrorEvent
import app.club.ui.ClubViewState
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.remote.response.GetDownloadReplayAudioResponse
import app.di2.StartFileDownload

class DownloadReplyFullAudioHandler(
	private val viewModel: ClubViewModel
) : (ClubViewState, Async<*>) -> ClubViewState {

	override fun invoke(state: ClubViewState, response: Async<*>): ClubViewState {
		when (response) {
			is Success -> (response() as GetDownloadReplayAudioResponse).url?.let {
				viewModel.sendEvent(
					StartFileDownload(
						url = it,
					)
				)
			}
			is Fail -> {
				viewModel.sendEvent(ShowErrorEvent(viewModel.errorMapper.getErrorMessage(response.error)))
			}
			else -> Unit
		}
		return state
	}
}
