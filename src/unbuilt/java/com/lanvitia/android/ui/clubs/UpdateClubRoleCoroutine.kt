/*
 * Applies a role change for one member of the club whose id is read from the current state. It
 * calls the repository action that matches the requested role.
 */
package com.lanvitia.android.ui.clubs

import com.lanvitia.android.data.models.local.user.UserInClub

internal suspend fun ClubViewModel.updateClubRole(role: ClubRole, club: UserInClub) {
    val firstState = awaitState()

    val clubId: Int = requireNotNull(firstState.clubId)

    when (role) {
        ClubRole.ADMIN -> {
            clubRepo.makeAdmin(clubId = clubId, userId = club.id)
        }
        ClubRole.MOD -> {
            clubRepo.makeModerator(clubId = clubId, userId = club.id)
        }
        // Demoting to REGULAR removes admin if set, else moderator. A member with neither flag
        // gets no call.
        ClubRole.REGULAR -> {
            if (club.isAdmin) clubRepo.removeAdmin(
                clubId = clubId,
                userId = club.id
            )
            else if (club.isModerator) clubRepo.removeModerator(
                clubId = clubId,
                userId = club.id
            )
        }
    }
}
