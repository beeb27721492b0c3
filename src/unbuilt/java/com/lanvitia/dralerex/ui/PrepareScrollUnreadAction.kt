/*
 * Ignores the view state it is given and sends a scroll-to-unread request to the wall view model.
 */
package com.lanvitia.dralerex.ui

class PrepareScrollUnreadAction(private val fragment: EvneBexWallFragment) : Function1<EvneBexWallViewState, Unit> {
    override fun invoke(evneBexWallViewState: EvneBexWallViewState) {
        fragment.viewModel.dispatch(EvneBexWallViewModel.ScrollToUnreadMessages)
    }
}
