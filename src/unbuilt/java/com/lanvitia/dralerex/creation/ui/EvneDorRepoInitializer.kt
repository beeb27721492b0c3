/*
 * Supplies an EvneDorRepo on demand by fetching the SocialClubsComponent entry point from the
 * session component handler on each invocation.
 */
package com.lanvitia.dralerex.creation.ui

import com.lanvitia.lib.dralerex.data.repos.EvneDorRepo
import dagger.hilt.EntryPoints
import entrypoints.SocialClubsComponent
import session.SessionComponentHandler

private class EvneDorRepoInitializer(private val sessionComponentHandler: SessionComponentHandler) :
    () -> EvneDorRepo {
    override fun invoke() =
        EntryPoints.get(sessionComponentHandler, SocialClubsComponent::class.java).evneDorRepo()
}
