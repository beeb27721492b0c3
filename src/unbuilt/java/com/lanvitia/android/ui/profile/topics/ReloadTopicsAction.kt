/*
 * Suspending loader tied to one view-state snapshot: its userId selects the profile, and the same
 * snapshot is handed to toTopicState for every topic.
 */
package com.lanvitia.android.ui.profile.topics

import app.topics.TopicItemState
import app.topics.UserTopicsViewState
import com.lanvitia.android.data.models.local.user.SourceLocation

/**
 * Fetches the user's profile and maps its topics to item states.
 */
class ReloadTopicsAction(
    private val viewModel: UserTopicsViewModel,
    private val state: UserTopicsViewState,
) : suspend () -> List<TopicItemState> {

    /**
     * A profile whose topics are null yields an empty list rather than an error.
     */
    override suspend fun invoke(): List<TopicItemState> {
        return viewModel.userRepo.getProfile(
            userId = state.userId,
            sourceLocation = SourceLocation.VIEW_ALL_TOPICS
        ).user.topics.orEmpty().map { viewModel.toTopicState(other = state, topic = it) }
    }
}
