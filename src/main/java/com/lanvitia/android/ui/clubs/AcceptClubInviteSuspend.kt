/*
 * Accepts the invite to clubId through the view model's club repository.
 */
package com.lanvitia.android.ui.clubs

class AcceptClubInviteSuspend(
	private val viewModel: ClubViewModel,
	private val clubId: Int
) {
	suspend operator fun invoke() = viewModel.clubRepo.acceptClubInvite(clubId)
}
