/*
 * ReplayOffsetFlow wraps each downstream collector in this adapter, so upstream ContentOffset
 * values arrive as plain Long offsets.
 */
package com.lanvitia.android.channels.replay.mvi

import kotlinx.coroutines.flow.FlowCollector
import playback.ContentOffset

/**
 * Maps each [ContentOffset] to its offset value.
 */
internal class ReplayOffsetCollector(
  private val downstream: FlowCollector<Long>
) : FlowCollector<ContentOffset> {
  override suspend fun emit(value: ContentOffset) {
    downstream.emit(value.offset)
  }
}
