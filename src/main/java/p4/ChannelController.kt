package p4

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * What a room's control model hands the screen about its speakers (BaseChannelViewModel.createController):
 * the loudest speaker, and each user's muted and speaking state. The live room answers from the RTC
 * client (LiveSpeakerStateDataSource), a replay from its recorded snapshots (ReplaySpeakerStateDataSource).
 */
interface ChannelController {
    fun loudestUserSignal(): Flow<Int>

    fun muteSignalForUser(userId: Int?): Flow<Boolean>

    fun speakingSignalForUser(userId: Int): Flow<Boolean>

    /** Only a live room has a local microphone. */
    val isLocalUserMuted: Boolean get() = false

    fun muteSignalForLocalUser(): Flow<Boolean> = emptyFlow()

    val supportsReplay: Boolean get() = false

    fun emptySignal(): Flow<Boolean> = emptyFlow()
}
