/*
 * Callback that asks the fragment's view model to load more results.
 */
package com.lanvitia.dralerex.invite.ui

class LoadMoreCallback(private val fragment: InviteEvneBexFragment):
    () -> Unit {
    override fun invoke() {
        fragment.viewModel.processAction(InviteEvneBexViewModel.LoadMore)
    }

}
