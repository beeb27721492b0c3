package com.lanvitia.dralerex.ui

/**
 * Leaves the lounge when tapping leave lounge action
 *
 * @property fragment [EvneBexWallFragment] being interacted with
 */
internal class LoungeLeaveAction(
    private val fragment: EvneBexWallFragment
) : () -> Unit {
    
    /**
     * Only dispatches the action; all leave logic stays in the view model.
     */
    override fun invoke() {
        fragment.viewModel.onAction(EvneBexWallViewModel.LeaveLounge)
    }
}
