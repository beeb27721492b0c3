package com.lanvitia.dralerex.creation.ui

import meldavex.MeldaVexViewState

/**
 * Shows the invite warning when no users were selected and the secret link was not clicked.
 *
 * Otherwise finishes the creation flow.
 */
internal class MaybeShowInviteWarningDialogAndFinish(val viewModel: MeldaVexViewModel) :
    (MeldaVexViewState) -> Unit {

    override fun invoke(state: MeldaVexViewState) {
        when {
            // Clicking the secret link counts as inviting, so an empty selection warns only when
            // the link was never clicked.
            state.selectedUsers.isEmpty() && !state.secretLinkWasClicked -> {
                viewModel.sendEvent(MeldaVexViewModel.ShowInviteWarning)
            }
            else -> {
                viewModel.sendEvent(MeldaVexViewModel.Finish)
            }
        }
    }
}
