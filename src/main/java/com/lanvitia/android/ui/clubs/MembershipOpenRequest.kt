/*
 * Sends the membership-open flag for the given club id to the repository.
 */
package com.lanvitia.android.ui.clubs

internal suspend fun membershipOpenRequest(
    viewModel: ClubViewModel,
    clubId: Int,
    isOpen: Boolean
) = viewModel.clubRepo.updateIsMembershipOpen(clubId, isOpen)
