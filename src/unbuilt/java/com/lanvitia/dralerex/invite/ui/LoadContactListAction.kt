/*
 * Fetches the user's contacts and stores them in view state as a map keyed by contact id.
 */
package com.lanvitia.dralerex.invite.ui

internal class LoadContactListAction(private val viewModel: InviteEvneBexViewModel) {
    suspend operator fun invoke() {
        val backingList = viewModel.userRepo.getContacts()
        // associateBy keeps the last contact for a repeated id.
        val mappedList = backingList.associateBy { contact -> contact.id }

        viewModel.setState(ContactsLoadedState(mappedList))
    }
}
