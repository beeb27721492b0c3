/*
 * Turns each result of the invite-link request into new view state. A result with a body also
 * posts an event that opens the share sheet with the link.
 */
package com.lanvitia.dralerex.onboarding.bring_friends

import com.lanvitia.lib.dralerex.data.models.remote.EvneBexLinkResponse
import app.evnebex.invite.ShowInviteShareSheet
import app.evnebex.invite.EvneBexOnboardingBringFriendsViewState
import s3.b0_2
import s3.b_2
import s3.c_2
import s3.f_2

internal class LoadEvneBexLinkReducer(
    private val model: EvneBexOnboardingBringFriendsViewModel,
    private val state: EvneBexOnboardingBringFriendsViewState,
) {
    /**
     * c_2 clears isLoading, and any other result besides b0_2 sets it to true only when it is f_2.
     * A body-less b0_2 is therefore the only case where isLoading keeps its old value.
     */
    operator fun invoke(
        oldState: EvneBexOnboardingBringFriendsViewState,
        response: b_2<EvneBexLinkResponse>,
    ) = when (response) {
        is b0_2 -> {
            // A successful result without a body leaves the state unchanged
            response.a()?.run {
                // The club name comes from the captured state, not oldState, and falls back to an
                // empty string when that state has no evneBex.
                model.postEvent(
                    ShowInviteShareSheet(
                        link = link,
                        evneBexName = state.fullEvneBex?.evneBex?.name.orEmpty()
                    )
                )
                oldState.copy(isLoading = false)
            } ?: oldState
        }
        is c_2 -> oldState.copy(isLoading = false)
        else -> oldState.copy(isLoading = response is f_2)
    }
}
