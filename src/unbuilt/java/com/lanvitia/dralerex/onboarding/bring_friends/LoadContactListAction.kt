/*
 * Loads the user's contacts into view state keyed by id, then notifies the view model only when at
 * least one contact came back.
 */
package com.lanvitia.dralerex.onboarding.bring_friends

internal class LoadContactListAction(private val model: EvneBexOnboardingBringFriendsViewModel) {
    suspend operator fun invoke() {
        // associateBy keeps the last contact for a repeated id, so duplicates collapse to one
        // entry.
        val contactUsers = model.userRepo.getContacts().associateBy { it.id }
        model.setState {
            copy(
                contactUsers = contactUsers,
            )
        }

        if (contactUsers.isNotEmpty()) {
            model.withState {
                model.onContactsAvailable()
            }
        }
    }
}
