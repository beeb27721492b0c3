/*
 * Passes only true values on to the downstream collector and drops every false value.
 */
package com.lanvitia.android.channels.mvi

import kotlinx.coroutines.flow.FlowCollector

internal class FilterCollector(private val downstream: FlowCollector<Boolean>)
    : FlowCollector<Boolean> {
     override suspend fun emit(value: Boolean) {
         if (value) downstream.emit(value)
     }
}
