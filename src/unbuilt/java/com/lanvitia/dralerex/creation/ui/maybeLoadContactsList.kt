package com.lanvitia.dralerex.creation.ui

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Waits one second, then shows the contacts list if contacts exist and the list has loaded, and
 * otherwise starts loading it.
 */
internal suspend fun maybeLoadContactsList(viewModel: MeldaVexViewModel) {
    delay(TimeUnit.SECONDS.toMillis(1L))
    if (viewModel.userRepo.hasContacts() && viewModel.contactsList.isLoaded) {
        viewModel.showContactsList()
    } else {
        // This is launched separately, so the function returns without waiting for the load to
        // finish.
        viewModel.viewModelScope.launch {
            viewModel.loadContactList()
        }
    }
}
