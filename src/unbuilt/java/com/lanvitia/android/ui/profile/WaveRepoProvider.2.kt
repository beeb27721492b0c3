package com.lanvitia.android.ui.profile

import dagger.hilt.EntryPoints
import entrypoint.SessionEntryPoint
import session.SessionComponentHandler

class WaveRepoProvider(val sessionComponentHandler: SessionComponentHandler) :
    () -> Any? {
    /**
     * Looks up the session component on every call; nothing is cached.
     */
    override fun invoke(): Any? =
        EntryPoints.get(sessionComponentHandler, SessionEntryPoint::class.java).waveRepo()
}
