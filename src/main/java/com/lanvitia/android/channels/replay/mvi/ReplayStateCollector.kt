/*
 * Filters untyped upstream values so that only ReplayChannelState instances reach the downstream
 * collector.
 */
package com.lanvitia.android.channels.replay.mvi

import kotlinx.coroutines.flow.FlowCollector
import app.replay.ReplayChannelState

internal class ReplayStateCollector(
  private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // Null and every other type match no branch and are dropped without emitting.
    when (value) {
      is ReplayChannelState -> downstream.emit(value)
    }
  }
}
