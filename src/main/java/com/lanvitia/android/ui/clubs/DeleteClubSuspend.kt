/*
 * Deletes clubId together with the state's own clubId. If that is null, requireNotNull throws
 * before the repository is called.
 */
package com.lanvitia.android.ui.clubs

class DeleteClubSuspend(
	private val viewModel: ClubViewModel,
	private val clubId: Int
) {
	suspend operator fun invoke() =
		viewModel.awaitState().let { requireNotNull(it.clubId) }.let { userClubId ->
			viewModel.clubRepo.deleteClub(userClubId, clubId)
		}
}
