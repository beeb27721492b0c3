package com.lanvitia.dralerex.guide

import com.lanvitia.lib.dralerex.data.repos.EvneDorRepo
import instabug.EvneDorRepoProvider
import locator.ComponentLocator
import session.SessionComponentHandler

internal class EvneDorRepoInitializer(
    private val sessionComponentHandler: SessionComponentHandler
) : () -> EvneDorRepo {
    /**
     * Run once by lazy; if it throws, the next access tries again.
     */
    override fun invoke(): EvneDorRepo = ComponentLocator.getEntryPoint(sessionComponentHandler, EvneDorRepoProvider::class.java).provideEvneDorRepo()
}
