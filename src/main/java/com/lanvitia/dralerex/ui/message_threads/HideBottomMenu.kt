/*
 * When called, asks the thread view model to clear the highlighted message, and does nothing else.
 */
package com.lanvitia.dralerex.ui.message_threads

class HideBottomMenu(
    private val fragment: EvneBexMessageThreadFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.processAction(EvneBexMessageThreadsViewModel.ClearHighlight)
    }
}
