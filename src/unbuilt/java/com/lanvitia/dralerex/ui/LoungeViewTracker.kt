/*
 * Records a lounge-opened entry in the fragment's action trail for the state's evneBexId on each
 * invocation.
 */
package com.lanvitia.dralerex.ui

internal class LoungeViewTracker(
    private val fragment: EvneBexWallFragment,
) : (EvneBexWallViewState) -> Unit {
    override fun invoke(state: EvneBexWallViewState) {
        fragment.actionTrailRecorder.recordLoungeOpened(state.evneBexId)
    }
}
