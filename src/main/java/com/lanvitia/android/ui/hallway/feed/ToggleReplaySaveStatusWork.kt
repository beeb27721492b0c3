/*
 * Suspend work behind a hallway replay save toggle. It calls the repository first, and the
 * tracking call runs only if that call returns without throwing.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.user.SourceLocation

class ToggleReplaySaveStatusWork(
    private val viewModel: FeedListViewModel,
    private val replayId: String,
    private val save: Boolean,
) {

    suspend operator fun invoke() {
        viewModel.replayRepo.setReplaySaved(replayId, save)
        viewModel.actionTrailRecorder.trackReplaySaved(save, SourceLocation.HALLWAY)
    }
}
