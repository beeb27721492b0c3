/*
 * Replaces contactsMap wholesale with the given map and keeps every other field;
 * AddUserResponseReducer later looks contacts up in it by the response's contactKey.
 */
package com.lanvitia.dralerex.onboarding.bring_friends

import app.evnebex.invite.EvneBexOnboardingBringFriendsViewState
import contacts.ContactInfo

internal class LoadContactListSetState(
    private val contactsMap: Map<String, ContactInfo>
) : Function1<EvneBexOnboardingBringFriendsViewState, EvneBexOnboardingBringFriendsViewState> {
    override fun invoke(state: EvneBexOnboardingBringFriendsViewState): EvneBexOnboardingBringFriendsViewState {
        return state.copy(contactsMap = contactsMap)
    }
}
