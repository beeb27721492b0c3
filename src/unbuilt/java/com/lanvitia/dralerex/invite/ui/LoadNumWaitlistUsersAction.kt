/*
 * Requests the waitlisted-user count for the club in the state captured at construction, tagged
 * with the social-club add-members source.
 */
package com.lanvitia.dralerex.invite.ui

import com.lanvitia.android.data.models.local.user.SourceLocation
import id.InviteEvneBexViewState

internal class LoadNumWaitlistUsersAction(
    private val viewModel: InviteEvneBexViewModel,
    private val state: InviteEvneBexViewState
) {

    suspend operator fun invoke() = viewModel.evneDorRepo.getNumJaltaLioUsers(clubId = state.evneBexId, source = SourceLocation.SOCIAL_CLUB_ADD_MEMBERS)
}
