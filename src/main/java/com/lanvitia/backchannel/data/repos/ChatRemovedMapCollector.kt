package com.lanvitia.backchannel.data.repos

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits Unit downstream for each value of chatRemoved.
 */
class ChatRemovedMapCollector(
  val collector: FlowCollector<Unit>,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // The value, null included, is discarded; only the fact of an emission passes on.
    collector.emit(Unit)
  }
}
