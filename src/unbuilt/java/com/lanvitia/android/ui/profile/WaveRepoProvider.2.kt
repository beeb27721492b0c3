package com.lanvitia.android.ui.profile

import component.ComponentLocator
import entrypoint.SessionEntryPoint
import session.SessionComponentHandler

class WaveRepoProvider(val sessionComponentHandler: SessionComponentHandler) :
    () -> Any? {
    /**
     * Looks up the session component on every call; nothing is cached.
     */
    override fun invoke(): Any? =
        ComponentLocator.get(sessionComponentHandler, SessionEntryPoint::class.java).waveRepo()
}
