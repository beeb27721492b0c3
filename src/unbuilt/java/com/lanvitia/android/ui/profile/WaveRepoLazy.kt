/*
 * Deferred provider that looks up the wave repository through the session component's entry point
 * every time it is invoked.
 */
package com.lanvitia.android.ui.profile

import di.ComponentEntryPoints
import session.SessionComponentHandler
import wave.WaveRepoProvider
import kotlin.jvm.internal.Lambda

class WaveRepoLazy(
  private val componentHandler: SessionComponentHandler
) : Lambda<WaveRepository>(0),
  Function0<WaveRepository> {
  override fun invoke(): WaveRepository {
    return ComponentEntryPoints.get(componentHandler, WaveRepoProvider::class.java).waveRepo()
  }
}
