/*
 * Reducer for a wave cancel's Async result: on Fail it sends an error event built from the error,
 * and for every result it returns the state unchanged.
 */
package com.lanvitia.android.ui.profile

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import viewmodel.ShowErrorEvent
import app.di2.ProfileState2

private class ProfileViewModelCancelWave2(private val `$receiver`: ProfileViewModel) : Function2<ProfileState2, Async<*>, ProfileState2> {
  override fun invoke(state: ProfileState2, it: Async<*>): ProfileState2 {
    if(it is Fail) {
      `$receiver`.sendEvent(ShowErrorEvent(`$receiver`.errorMessageProvider.getMessage(it.error)))
    }
    return state
  }
}
