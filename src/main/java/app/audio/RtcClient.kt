package app.audio

import com.lanvitia.android.data.models.local.channel.ChannelBackgroundMusicType
import com.lanvitia.android.data.models.local.channel.LiveChannelData
import com.lanvitia.android.data.models.local.reactions.ChannelAudioReactionType
import com.lanvitia.audio.RtcError
import kotlinx.coroutines.flow.Flow
import p9.AudioLevelSample
import p9.TrackEnabledEvent

/**
 * A live room's audio connection (LiveControlModel's): it joins the room's audio as a speaker or a
 * listener, mutes the microphone, mixes background music and reaction sounds in, leaves, and reports
 * who is muted and who is speaking.
 */
interface RtcClient {
    suspend fun joinChannel(liveChannelData: LiveChannelData, asSpeaker: Boolean, logCalls: Boolean)
    fun setMuted(muted: Boolean)
    fun setOnCall(onCall: Boolean)
    suspend fun playAudioReaction(type: ChannelAudioReactionType)
    fun startAudioMixing(track: ChannelBackgroundMusicType)
    fun pauseAudioMixing()
    fun setAudioMixingVolume(volume: Float)
    fun leave()
    fun isMuted(): Flow<Boolean>
    fun errors(): Flow<RtcError>
    fun trackEnabledSignal(): Flow<TrackEnabledEvent>
    fun audioLevelsSignal(): Flow<List<AudioLevelSample>>

    fun interface RtcClientFactory {
        fun create(): RtcClient
    }
}
