/*
 * Turns every upstream value into a bare Unit signal, discarding the value itself.
 */
package com.lanvitia.backchannel.data.repos

import kotlinx.coroutines.flow.FlowCollector

class ChatRemovedCollector<T>(private val downstream: FlowCollector<Unit>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(Unit)
    }
}
