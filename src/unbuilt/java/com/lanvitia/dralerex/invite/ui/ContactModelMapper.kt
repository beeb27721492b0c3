/*
 * Turns the contact list into one model per entry, in order. Each model comes from the fragment's
 * toContactModel, given the current state and showAll fixed at true.
 */
package com.lanvitia.dralerex.invite.ui

import id.InviteEvneBexViewState
import loading.Async
import users.SelectableUser

class ContactModelMapper(
    private val contacts: List<Async<SelectableUser>>,
    private val fragment: InviteEvneBexFragment
) : (InviteEvneBexViewState) -> List<*> {
    private val showAll = true
    override fun invoke(state: InviteEvneBexViewState): List<*> =
        contacts.map { user -> fragment.toContactModel(user, state, showAll) }
}
