/*
 * Reducer that copies the link carried by an invite-link-changed action into the state's invite
 * link.
 */
package com.lanvitia.dralerex.creation.ui

import viewmodel.Action

import meldavex.MeldaVexViewState

internal class InviteLinkUpdate(private val action: Action) : (MeldaVexViewState) -> MeldaVexViewState {
    override fun invoke(state: MeldaVexViewState): MeldaVexViewState {
        // Any other action type makes this cast throw ClassCastException.
        val nextStep = action as MeldaVexViewModel.InviteLinkChanged
        return state.copy(inviteLink = nextStep.value)
    }
}
