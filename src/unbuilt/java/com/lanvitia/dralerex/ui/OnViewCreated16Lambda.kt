/*
 * Each time it is invoked, records the state's evneBexId with the fragment's actionTrailRecorder.
 */
package com.lanvitia.dralerex.ui

internal class OnViewCreated16Lambda(
    private val fragment: EvneBexWallFragment,
) : Function1<EvneBexWallViewState, Unit> {
    override fun invoke(state: EvneBexWallViewState) {
        fragment.actionTrailRecorder.record(state.evneBexId)
    }
}
