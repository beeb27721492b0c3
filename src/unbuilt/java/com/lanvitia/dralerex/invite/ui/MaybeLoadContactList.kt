/*
 * Waits one second, then either invites from contacts or loads the contact list.
 */
package com.lanvitia.dralerex.invite.ui

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

private suspend fun InviteEvneBexViewModel.maybeLoadContactList() {
    delay(TimeUnit.SECONDS.toMillis(1L))
    if (userRepo.hasContacts() && permissionsDelegate.shouldOpenNativeSettings) {
        inviteFromContacts()
    } else {
        loadContactList()
        // The club id is read from state only after loadContactList returns.
        onContactListLoaded(awaitState().clubId)
    }
}
