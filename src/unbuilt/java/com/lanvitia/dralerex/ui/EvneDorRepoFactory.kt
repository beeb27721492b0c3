/*
 * Supplies an EvneDorRepo on demand: each invoke looks up the EvneDorComponent Hilt entry point
 * from the session component handler and asks it for the repo.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.lib.dralerex.data.repos.EvneDorRepo
import dagger.hilt.EntryPoints
import di.EvneDorComponent
import session.SessionComponentHandler

internal class EvneDorRepoFactory(
    val sessionComponentHandler: SessionComponentHandler
) : () -> EvneDorRepo {
    override fun invoke(): EvneDorRepo {
        return EntryPoints.get(
            this.sessionComponentHandler,
            EvneDorComponent::class.java
        ).evneDorRepo()
    }
}
