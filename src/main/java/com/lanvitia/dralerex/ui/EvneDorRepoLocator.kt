/*
 * Resolves an EvneDorRepo on demand by looking up the EvneDorRepoProvider entry point on the held
 * session component at each call.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.lib.dralerex.data.repos.EvneDorRepo
import dagger.hilt.EntryPoints
import instabug.EvneDorRepoProvider
import session.SessionComponentHandler

private class EvneDorRepoLocator(
    private val component: SessionComponentHandler
) : () -> EvneDorRepo {
    override fun invoke(): EvneDorRepo {
        return EntryPoints.get(component, EvneDorRepoProvider::class.java).evneDorRepo
    }
}
