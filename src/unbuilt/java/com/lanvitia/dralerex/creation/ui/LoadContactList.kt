/*
 * Loads contacts into state keyed by identifier, then starts suggested-user loading only when at
 * least one contact exists.
 */
package com.lanvitia.dralerex.creation.ui

suspend fun MeldaVexViewModel.loadContactList() {
    val contactMap = userRepo.getContacts().associateBy { it.identifier }
    setState(ContactListStateReducer(contactMap))
    if (contactMap.isNotEmpty()) {
        withState(ShowSuggestedUsersReducer(this))
    }
}
