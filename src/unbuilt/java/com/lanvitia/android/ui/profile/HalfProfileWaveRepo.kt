/*
 * Looks up a WaveRepo through a Hilt entry point on the session component handler on every call,
 * rather than keeping one.
 */
package com.lanvitia.android.ui.profile

import session.SessionComponentHandler
import dagger.hilt.EntryPoints
import com.lanvitia.android.data.repos.WaveRepo
import ed.WaveRepoProvider

internal class HalfProfileWaveRepo(private val sessionComponentHandler: SessionComponentHandler) :
    () -> WaveRepo {
    override fun invoke(): WaveRepo =
        EntryPoints.get(sessionComponentHandler, WaveRepoProvider::class.java).waveRepo()
}
