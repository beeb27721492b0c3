package com.lanvitia.android.channels.replay.mvi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import playback.ContentOffset

/**
 * Maps each [ContentOffset] of the upstream to its offset value.
 */
internal class ReplayOffsetFlow(
  private val upstream: Flow<ContentOffset>
) : Flow<Long> {
  /**
   * Each upstream ContentOffset yields exactly one Long, so order and count are kept.
   */
  override suspend fun collect(collector: FlowCollector<Long>) =
    upstream.collect(ReplayOffsetCollector(collector))
}
