/*
 * Handles back navigation from the invite sheet. In the add-members state it tells the wall view
 * model the sheet closed, hides the keyboard and dismisses the fragment; otherwise it sends Sync
 * to the fragment's view model.
 */
package com.lanvitia.dralerex.invite.ui

import com.lanvitia.android.extensions.hideKeyboard
import com.lanvitia.dralerex.ui.EvneBexWallViewModel
import id.InviteEvneBexViewState

class NavigateBackCallback(private val fragment: InviteEvneBexFragment) :
    (InviteEvneBexViewState) -> Unit {
    override fun invoke(state: InviteEvneBexViewState) {
        if (state.isAddMembersState) {
            fragment.clubWallViewModel.processAction(EvneBexWallViewModel.InviteSheetClosed)
            fragment.hideKeyboard()
            fragment.dismiss()
        } else {
            fragment.viewModel.processAction(InviteEvneBexViewModel.Sync)
        }
    }

}
