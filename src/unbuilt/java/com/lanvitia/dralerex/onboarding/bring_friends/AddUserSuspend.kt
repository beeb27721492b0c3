/*
 * Sends the add-member request for the clicked user, reading evneBexId through awaitState at call
 * time and passing false and null as the last two arguments.
 */
package com.lanvitia.dralerex.onboarding.bring_friends

import app.evnebex.invite.UserClicked
import com.lanvitia.lib.dralerex.data.models.remote.AddEvneBexMemberResponse

internal class AddUserSuspend(
    private val viewModel: EvneBexOnboardingBringFriendsViewModel,
    private val action: UserClicked
) : suspend () -> AddEvneBexMemberResponse {
    override suspend fun invoke(): AddEvneBexMemberResponse {
        return viewModel.evneDorRepo.addEvneBexMember(viewModel.awaitState().evneBexId, action.user.getUser().id, false, null)
    }
}
