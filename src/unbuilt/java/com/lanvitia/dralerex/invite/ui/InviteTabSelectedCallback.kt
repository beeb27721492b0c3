/*
 * Maps a selected tab index to an InviteTab via lookup.fromCode and sends it as SelectTab.
 */
package com.lanvitia.dralerex.invite.ui

class InviteTabSelectedCallback(private val fragment: InviteEvneBexFragment):
    (Int) -> Unit {
    override fun invoke(index: Int) {
        fragment.viewModel.processAction(InviteEvneBexViewModel.SelectTab(index.let { InviteTab.lookup.fromCode(it) }))
    }
}
