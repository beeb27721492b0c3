/*
 * Records the founders step for the evneBexId read at run time, passing no action id and
 * skipFoundersGroupEnabled = true.
 */
package com.lanvitia.dralerex.guide

internal class HandleLearnFromFoundersCoroutine(
    private val model: MelveNorViewModel
) : suspend () -> Unit {
    override suspend fun invoke() { model.evneDorRepo.setMelveNorAction(model.awaitState().evneBexId, null, skipFoundersGroupEnabled = true) }
}
