/*
 * Looks up a wave already received from this user. If one is found, it emits ShowWaveBanner for
 * that wave; otherwise it runs SendWaveRequest through execute, and SendWaveFailure handles any
 * failure.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.user.model.User
import kotlinx.coroutines.CoroutineScope
import app.di2.ShowWaveBanner

class SendWave(
  private val viewModel: ProfileViewModel,
  private val user: User
) : suspend CoroutineScope.() -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val waveToRespondTo = viewModel.waveRepo.getReceivedWave(user.id)
    if (waveToRespondTo != null) {
      viewModel.sendEvent(ShowWaveBanner(user.id, user.name, waveToRespondTo.waveId))
    } else {
      viewModel.execute(SendWaveRequest(viewModel, user), onFail = SendWaveFailure(viewModel))
    }
  }
}
