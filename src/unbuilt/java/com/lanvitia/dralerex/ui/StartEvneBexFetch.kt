/*
 * Starts a full fetch through the view model's evneDorRepo with top locations prepended, using the
 * id and source location from the current state.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.data.models.local.social_club.EvneBexWithLoggingContext

private class StartEvneBexFetch(private val model: EvneBexWallViewModel){
    suspend operator fun invoke(){
        // Suspends until pending state updates are applied, so the fetch reads the latest id,
        // source location and initial value.
        val state = model.awaitState()

        model.evneDorRepo.fetchEvneBexFully(
            prependTopLocations = true,
            evneBexId = state.evneBexId,
            sourceLocation = state.sourceLocation,
            // Only an initial club that carries a logging context passes it on
            aChartLoggingContext = state.initialEvneBex?.let { evneBex ->
                if (evneBex is EvneBexWithLoggingContext) {
                    evneBex.loggingContext
                } else null
            }
        )
    }
}
