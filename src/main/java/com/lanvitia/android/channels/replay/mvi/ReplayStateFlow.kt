package com.lanvitia.android.channels.replay.mvi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the [app.replay.ReplayChannelState] values of the upstream.
 */
internal class ReplayStateFlow(
  private val upstream: Flow<Any?>
) : Flow<Any?> {
  /**
   * Each collection wraps the collector afresh, so non-state values never reach the downstream.
   */
  override suspend fun collect(
    collector: FlowCollector<Any?>
  ) = upstream.collect(ReplayStateCollector(collector))
}
