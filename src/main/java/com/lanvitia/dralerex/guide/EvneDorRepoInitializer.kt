/*
 * Supplies the lazy evneDorRepo property: it asks Hilt's EntryPoints for the session component
 * entry point on the handler, then calls that entry point's evneDorRepo().
 */
package com.lanvitia.dralerex.guide

import com.lanvitia.lib.dralerex.data.repos.EvneDorRepo
import session.SessionComponent as EvneDorRepoProvider
import dagger.hilt.EntryPoints
import session.SessionComponentHandler

internal class EvneDorRepoInitializer(
    private val sessionComponentHandler: SessionComponentHandler
) : () -> EvneDorRepo {
    override fun invoke(): EvneDorRepo = EntryPoints.get(sessionComponentHandler, EvneDorRepoProvider::class.java).evneDorRepo()
}
