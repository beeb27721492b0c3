package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.channel.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that passes on only the null channels of the upstream flow.
 */
public class FeedViewModelSpecialInlinedFilter(
	val upstream: Flow<Channel?>
) : Flow<Channel?> {
	/**
	 * Each collect wraps the given collector afresh, so every collection filters independently.
	 */
	override suspend fun collect(collector: FlowCollector<Channel?>) = upstream.collect(FeedViewModelSpecialInlinedFilterCollector(collector))
}
