/*
 * Forwards a club migration request straight to clubRepo, returning its result.
 */
package com.lanvitia.android.ui.clubs

suspend fun ClubViewModel.migrateClubToEvneBex(clubId: Int) = clubRepo.migrateClubToEvneBex(clubId)
