/*
 * Derives speaker signals from the TimeMachine's snapshot output by mapping each ReplaySnapshot to
 * a speaker id or a per-user flag.
 */
package com.lanvitia.android.channels.repos

import com.lanvitia.android.core.replay.TimeMachine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import app.replay.ReplaySnapshot
import p4.ChannelController as SpeakerStateDataSource

class ReplaySpeakerStateDataSource(val timeMachine: TimeMachine<Long, ReplaySnapshot>) : SpeakerStateDataSource {
    /**
     * Snapshots without a primary speaker are dropped, and repeated ids are suppressed, so the
     * flow emits only when the speaker changes.
     */
    override fun loudestUserSignal() = timeMachine.output.map { it.primarySpeakerId }.filterNotNull().distinctUntilChanged()
    /**
     * Unlike the loudest-speaker signal, this emits on every snapshot, even when the flag is
     * unchanged.
     */
    override fun muteSignalForUser(userId: Int?) = timeMachine.output.map { it.muted.contains(userId) }
    override fun speakingSignalForUser(userId: Int) = timeMachine.output.map { it.speaking.contains(userId) }

    override val supportsReplay: Boolean get() = true
    /**
     * Completes immediately without emitting any value.
     */
    override fun emptySignal(): Flow<Boolean> = emptyFlow()
}
