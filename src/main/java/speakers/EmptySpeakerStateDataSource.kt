package speakers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import p4.ChannelController

/** Who speaks in a replay that has no chunk summaries: nobody, and nobody is muted. */
object EmptySpeakerStateDataSource : ChannelController {
    override fun loudestUserSignal(): Flow<Int> = emptyFlow()
    override fun muteSignalForUser(userId: Int?): Flow<Boolean> = emptyFlow()
    override fun speakingSignalForUser(userId: Int): Flow<Boolean> = emptyFlow()
}
