/*
 * Waits for the current state, then removes one member from that state's club.
 */
package com.lanvitia.android.ui.clubs

internal class RemoveClubMemberRequest(
    private val viewModel: ClubViewModel,
    private val memberId: Int,
) {
    suspend fun run(): Any {
        val state = viewModel.awaitState()
        // A null clubId throws IllegalArgumentException and fails the request.
        val clubId = requireNotNull(state.clubId)
        return viewModel.clubRepo.removeMember(clubId, memberId)
    }
}
