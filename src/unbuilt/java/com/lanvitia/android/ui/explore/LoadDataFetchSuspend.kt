/*
 * Loads every explore section in parallel and returns the five responses as one untyped list for
 * LoadDataResult to cast by position. awaitAll throws on the first failed request, so one failing
 * section fails the whole load.
 */
package com.lanvitia.android.ui.explore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import l40.h0_2

class LoadDataFetchSuspend(private val model: ExploreViewModel) {
    // Starts all explore sections concurrently and waits for every result, in start order.
    suspend operator fun invoke(coroutineScope: CoroutineScope): List<Any> = awaitAll(
        coroutineScope.async(h0_2.c) { ProfileSetupBannerSuspend(model).invoke() },
        coroutineScope.async(h0_2.c) { SuggestedUsersSuspend(model).invoke() },
        coroutineScope.async(h0_2.c) { SuggestedClubsSuspend(model).invoke() },
        coroutineScope.async(h0_2.c) { SuggestedTopicsSuspend(model).invoke() },
        coroutineScope.async(h0_2.c) { EdgeStoriesSuspend(model).invoke() }
    )
}
