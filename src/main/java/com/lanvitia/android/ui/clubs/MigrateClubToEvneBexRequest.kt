/*
 * Suspend wrapper that asks the club repository to migrate one club.
 */
package com.lanvitia.android.ui.clubs

internal class MigrateClubToEvneBexRequest(
    private val viewModel: ClubViewModel,
    private val clubId: Int,
) {
    suspend fun run() = viewModel.clubRepo.migrateClubToEvneBex(clubId)
}
