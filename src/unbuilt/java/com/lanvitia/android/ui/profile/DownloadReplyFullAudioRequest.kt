/*
 * Asks the replay repository for one replay's full-audio download details.
 */
package com.lanvitia.android.ui.profile

internal suspend fun HalfProfileViewModel.downloadReplyFullAudioRequest(replayId: String) =
    replayRepo.downloadFullAudio(replayId = replayId)
