/*
 * Requests a replay's full audio and, once the repository answers, asks the UI to download the
 * returned URL; a failure becomes an error event instead.
 */
package com.lanvitia.android.ui.profile

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import viewmodel.ShowErrorEvent
import app.di2.ProfileState2
import app.di2.StartFileDownload

private class ProfileViewModelDownloadReplyFullAudio1(private val `$receiver`: ProfileViewModel,
    private val replayId: String) : Function1<ProfileState2, Unit> {
  override fun invoke(state: ProfileState2) {
    with(`$receiver`) {
      suspend { replayRepo.downloadReplayAudio(replayId) }.execute {
        when (it) {
          is Success -> {
            val url: String? = it().downloadUrl
            // A successful response without a download URL sends no event at all.
            if (url != null) {
              sendEvent(StartFileDownload(url))
            }
          }
          is Fail -> {
            sendEvent(ShowErrorEvent(errorMessageProvider.getMessage(it.error)))
          }
        }
        this
      }
    }
  }
}
