/*
 * Suspend work behind saving a replay suggestion. The repository call runs first, and the record
 * call follows only if it returns without throwing.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.user.SourceLocation

class ToggleReplaySuggestionSaveStatusWork(
    private val viewModel: FeedListViewModel,
    private val replayId: String,
    private val save: Boolean,
) {
    suspend operator fun invoke() {
        viewModel.replayRepo.setReplaySaved(replayId, save)
        viewModel.actionTrailRecorder.record(save, SourceLocation.HALLWAY)
    }
}
