package com.lanvitia.android.channels.replay.mvi

import com.lanvitia.android.data.models.local.replay.ReplayChunkSummary
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the first [ReplayChunkSummary] whose range contains the offset,
 * or nothing when no summary contains it.
 */
internal class ChunkSummaryCollector(
  private val downstream: FlowCollector<ReplayChunkSummary>,
  private val summaries: List<ReplayChunkSummary>
) : FlowCollector<Long> {
  override suspend fun emit(value: Long) {
    // The range is half-open: with startMs 1000 and endMs 2000, 1000 matches but 2000 does not.
    val replayChunkSummary = summaries.firstOrNull {
      value >= it.startMs && value < it.endMs
    }

    // An offset in no range emits nothing, so the downstream can skip offsets without notice.
    replayChunkSummary?.let { downstream.emit(it) }
  }
}
