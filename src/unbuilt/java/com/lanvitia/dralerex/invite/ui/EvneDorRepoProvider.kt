/*
 * Supplies the session's EvneDorRepo on demand; each invoke looks it up again through Hilt
 * EntryPoints on the session component handler.
 */
package com.lanvitia.dralerex.invite.ui

import com.lanvitia.lib.dralerex.data.repos.EvneDorRepo
import dagger.hilt.EntryPoints
import di.EvneDorComponent
import session.SessionComponentHandler

internal class EvneDorRepoProvider(private val sessionComponentHandler: SessionComponentHandler) : () -> EvneDorRepo {
    override fun invoke() = EntryPoints.get(sessionComponentHandler, EvneDorComponent::class.java).evneDorRepo
}
