/*
 * Fetches the evneDor repository from the session handler through a Hilt entry point on every
 * call.
 */
package com.lanvitia.dralerex.onboarding.bring_friends

import dagger.hilt.EntryPoints
import instabug.EvneDorRepoProvider
import session.SessionComponentHandler

internal class EvneDorRepoLazy(private val handler: SessionComponentHandler) {
    operator fun invoke() = EntryPoints.get(handler, EvneDorRepoProvider::class.java).evneDorRepo
}
