/*
 * Accepts an invite to the club with the given id through the club repository.
 */
package com.lanvitia.android.ui.clubs

suspend fun ClubViewModel.acceptClubInviteRequest(clubId: Int) =
    clubRepo.acceptClubInvite(clubId)
