/*
 * Handles back navigation for the invite fragment: in add-members mode it notifies the wall view
 * model that the invite sheet closed, hides the keyboard and dismisses.
 */
package com.lanvitia.dralerex.invite.ui

import com.lanvitia.android.extensions.hideKeyboard
import com.lanvitia.dralerex.ui.EvneBexWallViewModel
import invite.state.InviteEvneBexViewState

class NavigateBackHandler(
    private val fragment: InviteEvneBexFragment,
) : Function1<InviteEvneBexViewState, Unit> {
    override fun invoke(state: InviteEvneBexViewState): Unit = with(fragment) {
        if (state.isAddMembersState) {
            clubWallViewModel.dispatch(
                EvneBexWallViewModel.InviteSheetClosed
            )
            hideKeyboard()
            dismiss()
        } else {
            // Outside add-members mode, back dispatches StartSearch and leaves the fragment open.
            viewModel.dispatch(InviteEvneBexViewModel.StartSearch)
        }
    }
}
