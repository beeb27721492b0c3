/*
 * Tracks per-user mute and speaking status from the RTC wrapper's streams and exposes them as
 * Boolean flows. An init-time collector, launched in the given scope, copies every speaker-state
 * emission into a map keyed by user id, which isMuted reads synchronously. muteSignalForUser
 * chains two hand-written Flow stages, a filter on user id and a mapper to isMuted, then prefixes
 * the cached value and drops repeats. speakingSignalForUser maps each list of speaking users to
 * whether the given id appears in it.
 */
package com.lanvitia.android.channels.repos

import com.lanvitia.android.channels.rtc.RtcWrapper
import com.lanvitia.android.channels.rtc.SpeakerState
import com.lanvitia.android.channels.rtc.ChannelSpeaker
import com.lanvitia.android.shared.auth.UserManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class SpeakerStateDataSource(
    private val rtcWrapper: RtcWrapper,
    private val userManager: UserManager,
    coroutineScope: CoroutineScope
) {
    /**
     * Holds only the latest state per user id; a later emission for the same id replaces the
     * earlier one, and no entry is ever removed here.
     */
    private val speakerStates = mutableMapOf<Int, SpeakerState>()

    init {
        /**
         * Keep our own in sync with emissions.
         */
        rtcWrapper.speakerStateUpdates.onEach { speakerState ->
            speakerStates[speakerState.userId] = speakerState
        }.launchIn(coroutineScope)
    }

    /**
     * A flow that contains the mute status of the given [userId] at any given point.
     */
    fun muteSignalForUser(userId: Int?): Flow<Boolean> {
        // Map a SpeakerState -> Boolean emitting
        val mappedMuteStatuses = MuteSignalMapper(MuteSignalFilter(rtcWrapper.speakerStateUpdates, userId))
        // Start off with the value we know at the time.
        return mappedMuteStatuses.onStart { emit(isMuted(userId)) }.distinctUntilChanged()
    }

    /**
     * A flow that contains the speaking status of the given [userId] at any given point.
     */
    fun speakingSignalForUser(userId: Int): Flow<Boolean> {
        // Unlike the mute signal, this emits once per list update with no starting value and no
        // duplicate filtering, so consecutive equal values can repeat.
        return SpeakingSignalMapper(rtcWrapper.speakingUsers, userId)
    }

    fun isMuted(userId: Int?): Boolean {
        // Unknown ids and a null id find no entry, so the result is false rather than null.
        return speakerStates[userId]?.isMuted == true
    }

    private class MuteSignalFilter(
        private val upstream: Flow<SpeakerState>,
        private val userId: Int?
    ) : Flow<SpeakerState> {
        override suspend fun collect(collector: FlowCollector<SpeakerState>) {
            upstream.collect(
                MuteSignalFilterCollector(
                    downstream = collector,
                    userId = userId
                )
            )
        }
    }

    private class MuteSignalFilterCollector(
        private val downstream: FlowCollector<SpeakerState>,
        private val userId: Int?
    ) : FlowCollector<SpeakerState> {
        override suspend fun emit(value: SpeakerState) {
            // A null userId lets nothing through, so muteSignalForUser(null) emits only the
            // starting false from onStart.
            if (userId != null && value.userId == userId) {
                downstream.emit(value)
            }
        }

    }

    private class MuteSignalMapper(
        private val upstream: Flow<SpeakerState>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(
                MuteSignalMapperCollector(
                    downstream = collector
                )
            )
        }
    }

    private class MuteSignalMapperCollector(
        private val downstream: FlowCollector<Boolean>
    ) : FlowCollector<SpeakerState> {
        override suspend fun emit(value: SpeakerState) {
            downstream.emit(value.isMuted)
        }
    }

    private class SpeakingSignalMapper(
        private val upstream: Flow<List<ChannelSpeaker>>,
        private val userId: Int
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(
                SpeakingSignalMapperCollector(
                    downstream = collector,
                    userId = userId
                )
            )
        }
    }

    private class SpeakingSignalMapperCollector(
        private val downstream: FlowCollector<Boolean>,
        private val userId: Int
    ) : FlowCollector<List<ChannelSpeaker>> {
        override suspend fun emit(value: List<ChannelSpeaker>) {
            // For example, a list with user ids 3 and 7 gives true for userId 7 and false for 5;
            // an empty list gives false.
            val userIsIncluded = value.any { it.userId == userId }
            downstream.emit(userIsIncluded)
        }
    }

}
