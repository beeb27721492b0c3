/*
 * Deletes one replay by its id and returns whatever the repository returns.
 */
package com.lanvitia.android.ui.profile

internal suspend fun HalfProfileViewModel.deleteReplayRequest(replayId: String) =
    replayRepo.deleteReplay(replayId = replayId)
