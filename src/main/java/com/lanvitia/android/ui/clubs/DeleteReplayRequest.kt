/*
 * Deletes the replay with the given identifier through the replay repository.
 */
package com.lanvitia.android.ui.clubs

suspend fun ClubViewModel.deleteReplayRequest(replay: String) =
    replayRepo.deleteReplay(replay)
