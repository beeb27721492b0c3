/*
 * Deletes one replay and reacts to the result: on success it runs the retry action, then sends a
 * dismiss event; on failure it shows a mapped error message.
 */
package com.lanvitia.android.ui.profile

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import viewmodel.ShowErrorEvent
import app.di2.ProfileDismissAction
import app.di2.EmptyActionAlt as ProfileRetryAction
import app.di2.ProfileState2

internal class ProfileViewModelDeleteReplay1(private val `$receiver`: ProfileViewModel,
    private val replayId: String) : Function1<ProfileState2, Unit> {
  override fun invoke(state: ProfileState2) {
    with(`$receiver`) {
      suspend { replayRepo.deleteReplay(replayId) }.execute {
        when (it) {
          is Success -> {
            processAction(ProfileRetryAction)
            sendEvent(ProfileDismissAction)
          }
          is Fail -> {
            sendEvent(ShowErrorEvent(errorMessageFactory.getMessage(it.error)))
          }
          else -> {}
        }
        // Returning the receiver keeps state unchanged for Loading, Success and Fail alike.
        this
      }
    }
  }
}
