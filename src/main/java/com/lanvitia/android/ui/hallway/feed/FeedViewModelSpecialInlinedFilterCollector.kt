package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.channel.Channel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that forwards a channel downstream only when it is null.
 */
public class FeedViewModelSpecialInlinedFilterCollector(
	val downstream: FlowCollector<Channel?>
) : FlowCollector<Channel?> {
	override suspend fun emit(value: Channel?) {
		return when {
			// Every non-null channel is dropped; an upstream of only non-null channels emits
			// nothing.
			value == null -> downstream.emit(value)
			else -> {}
		}
	}
}
