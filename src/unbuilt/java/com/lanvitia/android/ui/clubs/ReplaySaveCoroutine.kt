/*
 * Saves or unsaves a replay through the repository, returning nothing.
 */
package com.lanvitia.android.ui.clubs

internal suspend fun ClubViewModel.toggleReplaySave(replayId: String, save: Boolean): Unit =
    replayRepo.updateSaveStatus(replayId, save)
