/*
 * Looks up the session component's EvneDorRepoProvider entry point through Hilt and hands back its
 * EvneDorRepo.
 */
package com.lanvitia.android.ui.profile

import dagger.hilt.EntryPoints
import instabug.EvneDorRepoProvider
import session.SessionComponentHandler

private class EvneDorRepoInitializer(
    private val sessionComponent: SessionComponentHandler
) : () -> EvneDorRepo {
    /**
     * The lookup runs again on every call, so each call gets whatever repo the component holds at
     * that moment.
     */
    override fun invoke(): EvneDorRepo =
        EntryPoints.get(sessionComponent, EvneDorRepoProvider::class.java).evneDorRepo
}
