/*
 * Callback that sends a Refresh action to the fragment's view model.
 */
package com.lanvitia.dralerex.invite.ui

class RefreshContactsCallback(private val fragment: InviteEvneBexFragment):
    () -> Unit {
    override fun invoke() {
        fragment.viewModel.processAction(InviteEvneBexViewModel.Refresh)
    }

}
