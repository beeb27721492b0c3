/*
 * Each call to invoke looks up EvneDorRepoProvider as a Hilt entry point on the session component
 * handler, so the repo is fetched when it is first needed rather than at construction.
 */
package com.lanvitia.dralerex.creation.ui

import com.lanvitia.lib.dralerex.data.repos.EvneDorRepo
import dagger.hilt.EntryPoints
import instabug.EvneDorRepoProvider
import session.SessionComponentHandler

internal class EvneDorRepoLazy(private val sessionComponentHandler: SessionComponentHandler) : () -> EvneDorRepo {
    override fun invoke(): EvneDorRepo =
        EntryPoints.get(sessionComponentHandler, EvneDorRepoProvider::class.java).evneDorRepo
}
