/*
 * Copies contacts permission results into view state: the grant flag goes to hasContactsPermission
 * and the rationale flag to isRefusingToSyncContacts.
 */
package com.lanvitia.dralerex.creation.ui

import social.create.MeldaVexViewState

internal class ContactsPermissionStateReducer(
    private val contactsGranted: Boolean,
    private val shouldShowRationale: Boolean
) :
    (MeldaVexViewState) -> MeldaVexViewState {
    override fun invoke(state: MeldaVexViewState): MeldaVexViewState {
        return state.copy(
            isRefusingToSyncContacts = shouldShowRationale,
            hasContactsPermission = contactsGranted
        )
    }
}
