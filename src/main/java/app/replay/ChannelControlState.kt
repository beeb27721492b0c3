package app.replay

import com.lanvitia.android.data.models.local.channel.LocalWithAccessChannel
import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.android.data.models.local.user.BasicUser
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.user.model.User
import com.airbnb.mvrx.MavericksState

abstract class ChannelControlState : MavericksState {
    abstract val channel: LocalWithAccessChannel?
    val channelId: String get() = checkNotNull(channel?.channelId)
    val creator: BasicUser? get() = channel?.clubAddedByUserProfile
    abstract val club: Club?
    abstract val hiddenCount: Int
    abstract val isJoined: Boolean
    abstract val isMuted: Boolean
    abstract val isOpen: Boolean
    abstract val isLocked: Boolean
    abstract val isRecording: Boolean
    abstract val metadata: ChannelMetadata
    abstract val sessionJoinTime: Long
    abstract val totalCount: Int
    abstract val user: User?
    abstract val userList: ChannelUserListState
    abstract val clipsState: ChannelClipsState

    val isWaveSource: Boolean
        get() = metadata.sourceLocation == SourceLocation.WAVE
}
