/*
 * Whenever the contact repo's following list emits, re-derives isFollowed for each suggested topic
 * already in state by asking the repo once per topic; only a true answer, not null or false, marks
 * the topic followed.
 */
package com.lanvitia.android.ui.explore

import kotlinx.coroutines.flow.collectLatest

internal suspend fun subscribeToStateForTopicSuggestions(viewModel: ExploreViewModel) {
    viewModel.contactRepo.followingList.collectLatest {
        viewModel.setState {
            copy(
                suggestedTopics = suggestedTopics.map {
                    it.copy(
                        topic = it.topic.copy(
                            isFollowed = viewModel.contactRepo.isFollowingTopic(it.topic.id) == true
                        )
                    )
                }
            )
        }
    }
}
