/*
 * Pushes the state's suggested members into the paged controller; submitData is a suspend call.
 */
package com.lanvitia.dralerex.invite.ui

import id.InviteEvneBexViewState

suspend fun InviteEvneBexFragment.submitInvalidatedState(inviteEvneBexViewState: InviteEvneBexViewState){
    pagedController.submitData(inviteEvneBexViewState.suggestedMembers)
}
