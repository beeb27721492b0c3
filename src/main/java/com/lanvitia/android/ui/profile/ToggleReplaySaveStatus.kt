/*
 * Saves or unsaves a replay through the view model's replay repository.
 */
package com.lanvitia.android.ui.profile

internal suspend fun ToggleReplaySaveStatus(viewModel: HalfProfileViewModel, replayId: String, saved: Boolean) {
    viewModel.replayRepo.setReplaySaved(replayId, saved)
}
