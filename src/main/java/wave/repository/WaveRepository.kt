/*
 * Declares operations on waves: sending, scheduling, dismissing, clearing, refreshing and syncing
 * them, and observing received, sent, accepted and unread waves as flows.
 */
package wave.repository

import com.lanvitia.android.data.models.local.channel.RemoteChannelInRoomWithAccess
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.user.model.User
import com.lanvitia.wave.data.models.local.AcceptedWave
import com.lanvitia.wave.data.models.local.ReceivedWave
import com.lanvitia.wave.data.models.local.SentWave
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface WaveRepository {

    /**
     * Suspends before handing back a StateFlow, so even obtaining the flow needs a coroutine,
     * unlike observeWaveEligibility.
     */
    suspend fun canSendWave(): StateFlow<Boolean>

    suspend fun refreshWaves()

    suspend fun fetchReceivedWave(id: Int): ReceivedWave?

    fun observeReceivedWaves(): Flow<List<ReceivedWave>>

    fun observeSentWaves(): Flow<List<SentWave>>

    /**
     * Emits accepted waves one at a time rather than as a list, as observeNewWaves does for
     * received waves.
     */
    fun observeAcceptedWaves(): Flow<AcceptedWave>

    fun observeUnreadWaveCount(): Flow<Int>

    fun observeNewWaves(): Flow<ReceivedWave>

    /**
     * Takes a nullable userId, so callers may pass null.
     */
    fun observeHasSentWave(userId: Int?): Flow<Boolean>

    fun observeWaveEligibility(): StateFlow<Boolean>

    suspend fun joinChannelForWave(id: Int, channelId: String, sourceLocation: SourceLocation): RemoteChannelInRoomWithAccess

    fun dismissWave(userId: Int)

    suspend fun clearAcceptedWaves()

    suspend fun clearReceivedWaves()

    suspend fun clearAllWaves()

    suspend fun syncWaves()

    fun scheduleWave(user: User, schedulePush: Long)

    fun sendWave(user: User, sourceLocation: SourceLocation)
}
