/*
 * Asks the replay repository for the audio download data of one replay.
 */
package com.lanvitia.android.ui.clubs

suspend fun ClubViewModel.downloadReplayAudioRequest(replayId: String) =
    replayRepo.getDownloadReplayAudio(replayId)
