/*
 * Joins the given club through the view model's club repository; it suspends, so callers need a
 * coroutine.
 */
package com.lanvitia.android.channels.mvi

import com.lanvitia.android.data.models.local.club.Club

internal class AcceptClubInviteSuspend(
    private val viewModel: ChannelViewModel,
    private val club: Club
) {
    suspend operator fun invoke() = viewModel.clubRepo.joinClub(club.id)
}
