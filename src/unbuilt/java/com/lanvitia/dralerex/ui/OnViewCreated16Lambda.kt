package com.lanvitia.dralerex.ui

internal class OnViewCreated16Lambda(
    private val fragment: EvneBexWallFragment,
) : Function1<EvneBexWallState, Unit> {
    override fun invoke(state: EvneBexWallState) {
        // Logs the club id from the current state, so the trail follows whichever club the wall
        // shows.
        fragment.actionTrailRecorder.record(state.evneBexId)
    }
}
