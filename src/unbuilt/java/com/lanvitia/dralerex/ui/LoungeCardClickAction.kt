package com.lanvitia.dralerex.ui

import com.airbnb.mvrx.withState

/**
 * Runs an action after clicking lounge card in wall
 *
 * @property fragment [EvneBexWallFragment] listener is for
 */
internal class LoungeCardClickAction(
    private val fragment: EvneBexWallFragment
) : () -> Unit {

    /**
     * Scrolls to the top so the lounge card (first item) is visible, records the club id, then
     * dispatches the click action to the view model.
     */
    override fun invoke() {
        with(fragment) {
            viewBinding.recyclerView.smoothScrollToPosition(0)
            withState(viewModel) { state ->
                actionTrailRecorder.record(state.evneBexId)
            }
            viewModel.onAction(EvneBexWallViewModel.EvneBexLoungeClicked)
        }
    }
}
