/*
 * Replaces the view state's contacts map wholesale with the map given at construction, so no
 * earlier entries survive.
 */
package com.lanvitia.dralerex.creation.ui

import contacts.ContactEntry
import social.create.MeldaVexViewState

internal class ContactListStateReducer(private val contactsMap: Map<String, ContactEntry>) :
    (MeldaVexViewState) -> MeldaVexViewState {
    override fun invoke(state: MeldaVexViewState) =
        state.copy(contactsMap = contactsMap)
}
