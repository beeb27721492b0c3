/*
 * Asks the club repository whether the current user may create a club.
 */
package com.lanvitia.android.ui.profile

internal suspend fun HalfProfileViewModel.requestCanCreateClub() = clubRepo.canCreateClub()
