package com.lanvitia.android.ui.clubs

/**
 * Deletes a replay and passes each Async status to deleteReplayResult.
 */
fun ClubViewModel.deleteReplayState(replayId: String) {
    suspend { deleteReplayRequest(replayId) }
        .execute { deleteReplayResult(this, it) }
}
