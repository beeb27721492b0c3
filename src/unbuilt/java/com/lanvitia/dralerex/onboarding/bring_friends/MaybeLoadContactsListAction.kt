/*
 * After a one-second delay, tells the view model that contacts are ready when the repository has
 * contacts and the preference allows them. Otherwise it starts loading the contact list.
 */
package com.lanvitia.dralerex.onboarding.bring_friends

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

internal class MaybeLoadContactsListAction(private val model: EvneBexOnboardingBringFriendsViewModel) {
    suspend operator fun invoke() {
        delay(TimeUnit.SECONDS.toMillis(1))
        // We have contacts, fire away!
        if (model.userRepo.hasContacts() && model.preferences.contactsEnabled) {
            model.onContactsAvailable()
        } else {
            // The load runs in its own coroutine in viewModelScope, so invoke returns without
            // waiting for it.
            model.viewModelScope.launch {
                LoadContactListAction(model).invoke()
            }
        }
    }
}
