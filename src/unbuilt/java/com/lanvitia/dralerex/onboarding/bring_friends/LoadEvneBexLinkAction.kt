/*
 * Requests the invite link for the state's evneBex id through the view model's execute, handing
 * each result to a reducer built with the state captured at call time.
 */
package com.lanvitia.dralerex.onboarding.bring_friends

import app.evnebex.invite.EvneBexOnboardingBringFriendsViewState

internal class LoadEvneBexLinkAction(private val model: EvneBexOnboardingBringFriendsViewModel) {
    operator fun invoke(state: EvneBexOnboardingBringFriendsViewState) {
        model.execute(
            block = { LoadEvneBexLinkRequest(model, state.evneBexId).invoke() },
            reducer = { LoadEvneBexLinkReducer(model, state).invoke(this, it) }
        )
    }
}
