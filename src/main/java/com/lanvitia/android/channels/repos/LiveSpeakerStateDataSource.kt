/*
 * Tracks per-user audio state from an RtcClient and exposes it as flows and a lookup. The init
 * block caches every track-enabled event in the given scope. muteSignalForUser starts with that
 * cached value, then follows live events for one user. The loudest and speaking signals are
 * derived from audio-level lists. The local-user variants resolve the current user id when they
 * are called.
 */
package com.lanvitia.android.channels.repos

import com.lanvitia.android.shared.auth.UserManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import id.asSignal
import p4.ChannelController as SpeakerStateSource
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import app.audio.RtcClient
import p9.TrackEnabledEvent

class LiveSpeakerStateDataSource @AssistedInject constructor(
    @Assisted private val rtcClient: RtcClient,
    private val userManager: UserManager,
    coroutineScope: CoroutineScope,
) : SpeakerStateSource {

    /**
     * Cache of the latest user state from the RTC.
     */
    private val speakerStates = LinkedHashMap<Int, TrackEnabledEvent>()

    init {
        // Collection runs in the injected coroutineScope until that scope is cancelled.
        rtcClient.trackEnabledSignal()
            .onEach {
                speakerStates[it.userId] = it
            }.launchIn(coroutineScope)
    }

    override fun loudestUserSignal(): Flow<Int> {
        return rtcClient.audioLevelsSignal()
            .map { it.maxByOrNull { it.level }?.userId }
            .filterNotNull()
            .asSignal()
    }

    override fun muteSignalForUser(userId: Int?): Flow<Boolean> {
        return rtcClient.trackEnabledSignal()
            .filter { it.userId == userId }
            .map { it.enabled }
            .onStart { emit(isUserMuted(userId)) }
            .asSignal()
    }

    override fun speakingSignalForUser(userId: Int): Flow<Boolean> {
        return rtcClient.audioLevelsSignal()
            .map { it.any { it.userId == userId } }
            .asSignal()
    }

    fun isUserMuted(userId: Int?): Boolean {
        val event = speakerStates[userId]
        // A null userId or a user with no cached event yields false.
        return event?.enabled ?: false
    }

    override val isLocalUserMuted: Boolean get() {
            return isUserMuted(userManager.currentUserId())
    }

    override fun muteSignalForLocalUser(): Flow<Boolean> {
        // The id is read once here, so the returned flow stays bound to that user even if the
        // current user changes later.
        val id = userManager.currentUserId()
        return muteSignalForUser(id)
    }

    @AssistedFactory
    interface Factory {
        /**
         * Only rtcClient is passed at creation. The other constructor dependencies come from
         * injection.
         */
        fun create(rtcClient: RtcClient): LiveSpeakerStateDataSource
    }
}
