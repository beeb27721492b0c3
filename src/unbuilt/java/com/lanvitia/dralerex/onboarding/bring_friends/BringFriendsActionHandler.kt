/*
 * Handles screen UI events using a state snapshot taken at construction; only
 * ShareInviteLinkAction acts, sharing the invite link for that snapshot's evneBexId.
 */
package com.lanvitia.dralerex.onboarding.bring_friends

import app.evnebex.invite.ShareInviteLinkAction
import app.evnebex.invite.EvneBexOnboardingBringFriendsViewState
import events.UiEvent

internal class BringFriendsActionHandler(
    private val viewModel: EvneBexOnboardingBringFriendsViewModel,
    private val state: EvneBexOnboardingBringFriendsViewState
) : suspend (UiEvent) -> Unit {
    override suspend fun invoke(action: UiEvent) {
        if (action is ShareInviteLinkAction) {
            viewModel.inviteLinkSharer.shareInviteLink(state.evneBexId)
        }
    }
}
