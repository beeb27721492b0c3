// Stand-in for the Agora audio engine (a device: no audio is sent or played). It keeps what the app
// asks of the room's audio (joined, speaker or listener, muted) and reports the local user as
// speaking while joined as an unmuted speaker.
package com.lanvitia.android.channels.rtc

import app.audio.RtcClient
import com.lanvitia.android.data.models.local.channel.ChannelBackgroundMusicType
import com.lanvitia.android.data.models.local.channel.LiveChannelData
import com.lanvitia.android.data.models.local.reactions.ChannelAudioReactionType
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.audio.RtcError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import p9.AudioLevelSample
import p9.TrackEnabledEvent

class AgoraRtcClient(private val userManager: UserManager) : RtcClient {
    private val joined = MutableStateFlow(false)
    private val speaker = MutableStateFlow(false)
    private val muted = MutableStateFlow(true)
    private val errors = MutableSharedFlow<RtcError>()
    var onCall = false
        private set
    var mixingTrack: ChannelBackgroundMusicType? = null
        private set
    var mixingVolume = 0f
        private set

    val isJoined: Boolean get() = joined.value
    val isSpeaker: Boolean get() = speaker.value

    override suspend fun joinChannel(liveChannelData: LiveChannelData, asSpeaker: Boolean, logCalls: Boolean) {
        speaker.value = asSpeaker
        muted.value = !asSpeaker || liveChannelData.shouldJoinMuted
        joined.value = true
    }

    /** A listener has no microphone: unmuting makes the local user a speaker. */
    override fun setMuted(muted: Boolean) {
        if (!muted) speaker.value = true
        this.muted.value = muted
    }

    override fun setOnCall(onCall: Boolean) {
        this.onCall = onCall
    }

    override suspend fun playAudioReaction(type: ChannelAudioReactionType) = Unit

    override fun startAudioMixing(track: ChannelBackgroundMusicType) {
        mixingTrack = track
    }

    override fun pauseAudioMixing() {
        mixingTrack = null
    }

    override fun setAudioMixingVolume(volume: Float) {
        mixingVolume = volume
    }

    override fun leave() {
        joined.value = false
        speaker.value = false
        muted.value = true
        mixingTrack = null
    }

    override fun isMuted(): Flow<Boolean> = muted

    override fun errors(): Flow<RtcError> = errors

    override fun trackEnabledSignal(): Flow<TrackEnabledEvent> =
        muted.map { TrackEnabledEvent(userManager.userId ?: 0, it) }

    override fun audioLevelsSignal(): Flow<List<AudioLevelSample>> =
        combine(joined, speaker, muted) { joined, speaker, muted ->
            val id = userManager.userId
            if (joined && speaker && !muted && id != null) listOf(AudioLevelSample(id, 1f)) else emptyList()
        }
}
