/*
 * Removes userId from the state's club and throws if clubId is null.
 */
package com.lanvitia.android.ui.clubs

suspend fun ClubViewModel.removeClubMember(userId: Int) =
        clubRepo.removeMember(awaitState().clubId ?: throw IllegalArgumentException("Required value was null."), userId)
