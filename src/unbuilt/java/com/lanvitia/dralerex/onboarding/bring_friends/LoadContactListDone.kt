/*
 * A withState callback that ignores the state it is given and only tells the view model that the
 * contact list has loaded.
 */
package com.lanvitia.dralerex.onboarding.bring_friends

import app.evnebex.invite.EvneBexOnboardingBringFriendsViewState

internal class LoadContactListDone(
    private val viewModel: EvneBexOnboardingBringFriendsViewModel
) : Function1<EvneBexOnboardingBringFriendsViewState, Unit> {
    override fun invoke(state: EvneBexOnboardingBringFriendsViewState) {
        viewModel.onContactListLoaded()
    }
}
