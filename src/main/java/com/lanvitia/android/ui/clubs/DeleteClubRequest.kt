/*
 * Deletes the club held in the current state, passing toClubId along to the repository.
 */
package com.lanvitia.android.ui.clubs

/**
 * awaitState gives the latest state, and requireNotNull throws if it has no clubId.
 */
suspend fun ClubViewModel.deleteClubRequest(toClubId: Int) =
    clubRepo.deleteClub(requireNotNull(awaitState().clubId).toInt(), toClubId)
