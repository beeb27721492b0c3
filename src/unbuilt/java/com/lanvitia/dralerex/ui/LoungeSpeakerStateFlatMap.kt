/*
 * Emits the speakers observed for the lounge data source's own channel. It emits a single null
 * when the state has no lounge speaker data source.
 */
package com.lanvitia.dralerex.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

private object LoungeSpeakerStateFlatMap {
    suspend fun transform(
        flowCollector: FlowCollector<LiveSpeakerStateData?>,
        state: EvneBexWallViewState
    ) {
        val flow = state.loungeRoomSpeakerDataSource?.let { dataSoure ->
            dataSoure.observeSpeakers(dataSoure.channel.channelId)
        }

        flowCollector.emitAll(flow ?: flowOf(null))
    }
}
