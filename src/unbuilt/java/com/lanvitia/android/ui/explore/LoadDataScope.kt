/*
 * Starts five repository fetches at the same time on Dispatchers.Default and waits for all of
 * them. The results come back as one list in argument order, which LoadDataExecute reads by index.
 */
package com.lanvitia.android.ui.explore

import com.lanvitia.android.data.models.local.user.SourceLocation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * awaitAll fails as soon as any fetch throws, so one failing source fails the whole load rather
 * than giving partial results.
 */
internal suspend fun CoroutineScope.loadDataScope(viewModel: ExploreViewModel) = awaitAll(
    async(Dispatchers.Default) { viewModel.repo.getProfileSetupActions(SourceLocation.EXPLORE) },
    async(Dispatchers.Default) { viewModel.repo.getSuggestedUsers(false, null, 1, 3) },
    async(Dispatchers.Default) { viewModel.repo.getSuggestedClubs(null, 3) },
    async(Dispatchers.Default) { viewModel.topicRepo.getSuggestedTopics(SourceLocation.EXPLORE, 8, null) },
    async(Dispatchers.Default) { viewModel.edgeStoryRepo.getEdgeStories() },
)
