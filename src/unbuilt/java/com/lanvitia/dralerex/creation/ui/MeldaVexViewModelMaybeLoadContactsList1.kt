package com.lanvitia.dralerex.creation.ui

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Waits one second, then either syncs and reloads the contacts or loads the contact list.
 */
fun MeldaVexViewModel.loadContactsListAfterDelay() = viewModelScope.launch {
  delay(TimeUnit.SECONDS.toMillis(1L))
  // Sync only when upload is enabled and permission granted; otherwise only the local contact list
  // loads.
  if (userRepo.isContactsUploadEnabled() && phoneContactsRepo.contactsPermissionGranted) {
    syncAndReloadContacts()
  } else {
    loadContactList()
  }
}
