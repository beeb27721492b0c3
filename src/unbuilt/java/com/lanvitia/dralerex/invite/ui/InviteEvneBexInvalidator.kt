/*
 * Suspending callable that submits the view state's suggested members to the fragment's paged
 * controller.
 */
package com.lanvitia.dralerex.invite.ui

import invite.state.InviteEvneBexViewState

class InviteEvneBexInvalidator(
    private val fragment : InviteEvneBexFragment,
    private val state : InviteEvneBexViewState
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        fragment.pagedController.submitData(state.suggestedMembers)
    }
}
