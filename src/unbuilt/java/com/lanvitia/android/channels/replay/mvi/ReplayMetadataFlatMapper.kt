package com.lanvitia.android.channels.replay.mvi

import com.lanvitia.android.data.models.local.replay.ReplayChunkSummary
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest

/**
 * Emits the replay metadata for the given chunk summary, switching to the
 * latest metadata flow whenever the derived state changes.
 */
internal class ReplayMetadataFlatMapper(
  private val model: ReplayControlModel
) {
  /**
   * Because of distinctUntilChanged, equal successive values do not restart the metadata flow; a
   * new value cancels the old one through flatMapLatest.
   */
  suspend operator fun invoke(
    collector: FlowCollector<Any?>,
    chunkSummary: ReplayChunkSummary
  ) = collector.emitAll(
    flow = chunkSummaryFlow(model.stateFlow, chunkSummary)
      .distinctUntilChanged()
      .flatMapLatest { replayMetadataFlow(it, model) }
  )
}
