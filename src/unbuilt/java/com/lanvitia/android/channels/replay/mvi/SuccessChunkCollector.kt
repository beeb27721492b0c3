package com.lanvitia.android.channels.replay.mvi

import com.lanvitia.android.data.models.local.replay.ReplayChunk
import g20.e
import kotlinx.coroutines.flow.FlowCollector
import o3.a0_2
import o3.b_2

/**
 * Passes the chunk state map on only when one of its values is an [a0_2].
 */
internal class SuccessChunkCollector(
  private val downstream: FlowCollector<Map<e, b_2<ReplayChunk>>>
) : FlowCollector<Map<e, b_2<ReplayChunk>>> {
  override suspend fun emit(
    value: Map<e, b_2<ReplayChunk>>
  ) {
    // A map is dropped, not emitted empty, when no value is an a0_2; an empty map is always
    // dropped.
    if (value.values.any { it is a0_2 }) {
      downstream.emit(value)
    }
  }
}
