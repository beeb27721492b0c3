/*
 * Two providers fetch the wave repo through Hilt entry points on the session component, looking it
 * up again on every invoke.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.data.repos.WaveRepo
import dagger.hilt.EntryPoints
import session.SessionComponentHandler
import wave.WaveComponent
import entrypoint.SessionEntryPoint

/**
 * A simple lambda implementation for providing the wave repo.
 */
class WaveRepoProvider(private val sessionComponent: SessionComponentHandler) :
    Function0<WaveRepo> {
    override fun invoke(): WaveRepo =
        EntryPoints.get(sessionComponent, WaveComponent::class.java).waveRepo()
}

class SessionWaveRepoProvider(val sessionComponentHandler: SessionComponentHandler) :
    () -> Any? {
    /**
     * Typed as Any?, so callers get no WaveRepo type and must cast the result.
     */
    override fun invoke(): Any? =
        EntryPoints.get(sessionComponentHandler, SessionEntryPoint::class.java).waveRepo()
}
