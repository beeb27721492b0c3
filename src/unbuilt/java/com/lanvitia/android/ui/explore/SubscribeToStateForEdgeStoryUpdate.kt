/*
 * Mirrors each map emitted by the activity repo's edgeStories flow into the view state's
 * edgeStoryMap, suspending until collection is cancelled.
 */
package com.lanvitia.android.ui.explore

import kotlinx.coroutines.flow.collectLatest

internal suspend fun subscribeToStateForEdgeStoryUpdate(viewModel: ExploreViewModel) {
    viewModel.activityRepo.edgeStories.collectLatest { map ->
        viewModel.setState {
            copy(
                edgeStoryMap = map
            )
        }
    }
}
