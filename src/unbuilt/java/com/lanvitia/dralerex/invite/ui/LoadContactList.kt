/*
 * Loads the device contacts into state keyed by id, then loads suggestions for the club only when
 * there is at least one contact.
 */
package com.lanvitia.dralerex.invite.ui

suspend fun InviteEvneBexViewModel.loadContactList() {
  val contacts = userRepo.getContacts().associateBy { it.id }

  setState {
    copy(
      contactsMap = contacts
    )
  }

  if (contacts.isNotEmpty()) {
    withState { vmState ->
      loadSuggestedUsersAndContacts(
        vmState.evneBex.club
      )
    }
  }
}
