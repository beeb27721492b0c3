package wave

import com.lanvitia.android.data.models.local.channel.RemoteChannelInRoomWithAccess
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.user.model.User
import com.lanvitia.wave.data.models.local.AcceptedWave
import com.lanvitia.wave.data.models.local.ReceivedWave
import com.lanvitia.wave.data.models.local.SentWave
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** Waves: the ones the user sent and received, and what the user does with them. */
interface WaveRepo {
    val acceptedWaves: Flow<AcceptedWave>
    val newReceivedWaves: Flow<ReceivedWave>
    val sentWaveSuspensions: Flow<Int>
    val wavesSuspended: StateFlow<Boolean>
    val sentWaves: Flow<List<SentWave>>
    val receivedWaves: Flow<List<ReceivedWave>>

    suspend fun hasActiveSentWaves(): StateFlow<Boolean>
    suspend fun suspendWaves()
    suspend fun unsuspendWaves()
    suspend fun cancelWaves()
    fun wavedAtUser(userId: Int?): Flow<Boolean>
    fun sendWave(user: User, location: SourceLocation)
    suspend fun fetchSentWaves()
    fun sendWaveAtEvneBexUser(user: User, evneBexId: Long)
    suspend fun acceptWave(fromUserId: Int, conversationId: String, sourceLocation: SourceLocation): RemoteChannelInRoomWithAccess
    fun cancelWave(toUserId: Int)
    suspend fun receivedWave(fromUserId: Int): ReceivedWave?
    suspend fun fetchReceivedWaves()
}
