package com.lanvitia.android.channels.replay.mvi

import com.lanvitia.android.data.models.local.replay.ReplayChunk
import g20.e
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import o3.b_2

/**
 * Passes the chunk state map on only when one of its values is an [o3.a0_2].
 */
internal class SuccessChunkFlow(
  private val upstream: Flow<Map<e, b_2<ReplayChunk>>>
) : Flow<Map<e, b_2<ReplayChunk>>> {
  /**
   * Each collection of this flow makes a new collector, so the filtering holds no state from one
   * collection to the next.
   */
  override suspend fun collect(
    collector: FlowCollector<Map<e, b_2<ReplayChunk>>>
  ) = upstream.collect(SuccessChunkCollector(collector))
}
