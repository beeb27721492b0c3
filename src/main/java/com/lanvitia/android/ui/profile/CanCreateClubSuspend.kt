/*
 * Asks clubRepo whether a club can be created and returns its answer.
 */
package com.lanvitia.android.ui.profile

internal suspend fun canCreateClubSuspend(model: HalfProfileViewModel) =
    model.clubRepo.canCreateClub()
