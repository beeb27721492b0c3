package com.lanvitia.android.channels.replay.mvi

import com.lanvitia.android.data.models.local.replay.ReplayChunkSummary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Resolves, for each offset of the upstream, the [ReplayChunkSummary]
 * whose range contains it; offsets outside every range are dropped.
 */
internal class ChunkSummaryFlow(
  private val upstream: Flow<Long>,
  private val summaries: List<ReplayChunkSummary>,
) : Flow<ReplayChunkSummary> {
  /**
   * Summaries are looked up in list order, so when ranges overlap the earlier summary wins.
   */
  override suspend fun collect(
    collector: FlowCollector<ReplayChunkSummary>
  ) = upstream.collect(ChunkSummaryCollector(collector, summaries))
}
