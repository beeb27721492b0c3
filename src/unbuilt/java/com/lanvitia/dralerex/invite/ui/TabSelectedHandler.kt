/*
 * Maps a selected tab to a SelectTab action on the fragment's view model: position 0 picks
 * CONTACTS_TAB, and any other position or a null tab picks CLUBHOUSE_USERS_TAB.
 */
package com.lanvitia.dralerex.invite.ui

import com.google.android.material.tabs.TabLayout

internal class TabSelectedHandler(
    private val fragment: InviteEvneBexFragment
) : Function1<TabLayout.Tab?, Unit> {
    override fun invoke(tab: TabLayout.Tab?) {
        if (tab != null && tab.position == 0) {
            fragment.viewModel.onAction(InviteEvneBexViewModel.SelectTab(InviteTab.CONTACTS_TAB))
        } else {
            fragment.viewModel.onAction(InviteEvneBexViewModel.SelectTab(InviteTab.CLUBHOUSE_USERS_TAB))
        }
    }
}
