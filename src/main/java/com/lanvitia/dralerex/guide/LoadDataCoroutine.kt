/*
 * Fetches the guide actions for the evneBexId read from state when it runs; LoadDataReducer
 * applies the response.
 */
package com.lanvitia.dralerex.guide

import com.lanvitia.android.data.models.remote.response.MelveNorResponse

internal class LoadDataCoroutine(
    private val model: MelveNorViewModel
) : suspend () -> MelveNorResponse {
    override suspend fun invoke(): MelveNorResponse = model.evneDorRepo.getMelveNorActions(model.awaitState().evneBexId)
}
