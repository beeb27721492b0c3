/*
 * Whenever the repository's following list emits, recomputes each topic's following flag and
 * stores the updated topics in state.
 */
package com.lanvitia.android.ui.explore

private suspend fun ExploreV2ViewModel.subscribeToStateForTopicSuggestions() {
    eventRepo.followingList.collect { _ ->
        withState { state ->
            val topics = state.topics.map {
                // Comparing with true makes a null result from isFollowing count as not following.
                it.copy(
                    topic = it.topic.copy(
                        isFollowing = eventRepo.isFollowing(it.topic.id) == true
                    )
                )
            }
            setState {
                this.copy(topics = topics)
            }
        }
    }
}
