/*
 * Reducer that copies the contacts carried by a contacts-changed action into the state's selected
 * contacts.
 */
package com.lanvitia.dralerex.creation.ui

import viewmodel.Action

import meldavex.MeldaVexViewState

internal class ContactsUpdate(private val action: Action) : (MeldaVexViewState) -> MeldaVexViewState {
    override fun invoke(state: MeldaVexViewState): MeldaVexViewState {
        // Any other action type makes this cast throw ClassCastException.
        val b = action as MeldaVexViewModel.ContactsChanged
        return state.copy(selectedContacts = b.value)
    }
}
