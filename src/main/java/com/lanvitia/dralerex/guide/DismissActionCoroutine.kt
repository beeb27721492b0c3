package com.lanvitia.dralerex.guide

internal class DismissActionCoroutine(
    private val model: MelveNorViewModel,
    private val actionId: Int
) : suspend () -> Unit {
    /**
     * The evneBexId is read when the coroutine runs, not when the action arrived.
     */
    override suspend fun invoke() { model.evneDorRepo.setMelveNorAction(model.awaitState().evneBexId, actionId, null) }
}
