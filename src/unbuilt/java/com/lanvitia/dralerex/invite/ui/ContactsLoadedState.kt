/*
 * Builds a reducer that copies the invite view state with its contacts map replaced by the given
 * map, keeping other fields.
 */
package com.lanvitia.dralerex.invite.ui

import contacts.ContactInfo
import id.InviteEvneBexViewState

internal class ContactsLoadedState(private val contacts: Map<String, ContactInfo>) : Function1<InviteEvneBexViewState, InviteEvneBexViewState> {
    override fun invoke(state: InviteEvneBexViewState): InviteEvneBexViewState {
        return state.copy(
            contacts = contacts
        )
    }
}
