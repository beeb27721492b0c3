/*
 * Sends the add-member request that adds the action's user to the created club, passing true and
 * the social club creation source location.
 */
package com.lanvitia.dralerex.creation.ui

import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.lib.dralerex.data.models.remote.AddEvneBexMemberResponse

class AddUserSendInviteAction(
    private val viewModel: MeldaVexViewModel,
    private val action: MeldaVexViewModel.AddUser,
) : suspend () -> AddEvneBexMemberResponse {
    override suspend fun invoke(): AddEvneBexMemberResponse {
        val repo = viewModel.repo
        // Throws IllegalArgumentException when no club exists yet, so no request goes out without
        // one.
        val createdClub = requireNotNull(viewModel.d().createdClub)
        return repo.addMember(
            createdClub.evneBexId,
            action.user.value().id,
            true,
            SourceLocation.SOCIAL_CLUB_CREATION,
        )
    }
}
