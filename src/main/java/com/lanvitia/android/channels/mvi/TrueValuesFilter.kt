/*
 * Keeps only true values from an upstream Boolean flow, so false signals are skipped.
 */
package com.lanvitia.android.channels.mvi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TrueValuesFilter(private val upstream: Flow<Boolean>) : Flow<Boolean> {
  public override suspend fun collect(collector: FlowCollector<Boolean>) {
    upstream.collect { value ->
            if (value) collector.emit(value)
        }
  }
}
