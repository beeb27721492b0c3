/*
 * Defines the shared read model for a channel screen as a Mavericks state. Subclasses supply raw
 * members such as joined, loading, participants and channelClipsState, and the public getters
 * above them forward or reshape those values. A subclass that overrides none of the open members
 * reports zero counts, no user, no recording and an empty participant list.
 */
package app.replay

import com.lanvitia.android.data.models.local.channel.LocalWithAccessChannel
import com.lanvitia.android.data.models.local.channel.UserInChannel
import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.android.data.models.local.user.BasicUser
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.user.model.User
import com.airbnb.mvrx.MavericksState
import l4.SpeakerState

abstract class ChannelControlState : MavericksState {
    abstract val channel: LocalWithAccessChannel?
    val channelId: String get() = checkNotNull(channel?.channelId)
    val creator: BasicUser? get() = channel?.clubAddedByUserProfile
    open val club: Club? get() = clubWithRules
    /**
     * Falls back to 0 when the participant list has no hidden lurker count, which happens unless
     * more than one lurker is hidden.
     */
    open val hiddenCount: Int get() = userList.hiddenLurkersCount ?: 0
    val isJoined: Boolean get() = joined
    open val isMuted: Boolean get() = false
    val isOpen: Boolean get() = isChannelOpen
    val isLocked: Boolean get() = isChannelLocked
    val isRecording: Boolean get() = hasRecording
    abstract val metadata: ChannelMetadata
    val sessionJoinTime: Long get() = metadata.sessionJoinTime
    /**
     * Reports maxUsers, not the size of the participant list.
     */
    open val totalCount: Int get() = maxUsers
    val user: User? get() = selfUser
    val userList: ChannelUserListState get() = participants
    val clipsState: ChannelClipsState get() = channelClipsState

    val isWaveSource: Boolean
        get() = metadata.sourceLocation == SourceLocation.WAVE

    // The members the live (l4.LiveChannelState) and replay (ReplayChannelState) states override.
    abstract val joined: Boolean
    abstract val loading: Boolean
    abstract val receivedLeaveSignal: Boolean
    abstract val channelClipsState: ChannelClipsState
    open val clubWithRules: Club? get() = null
    open val shareCount: Int get() = 0
    open val clipCount: Int get() = 0
    open val currentUser: UserInChannel? get() = null
    open val participantSummary: SpeakerState? get() = null
    open val isChannelOpen: Boolean get() = false
    open val isChannelLocked: Boolean get() = false
    /**
     * Defaults to sampleInterval, so overriding either changes the poll interval; with no
     * overrides it is 1000 ms.
     */
    open fun getPollIntervalMillis(): Long = sampleInterval
    open val selfUser: User? get() = null
    open val sampleInterval: Long get() = 1000L
    open val maxSpeakers: Int get() = 0
    open val maxUsers: Int get() = 0
    open val hasRecording: Boolean get() = false
    open val isReplay: Boolean get() = false
    open val participants: ChannelUserListState get() = ChannelUserListState()

    // What the room screen (ChannelFragment) reads of its session.
    val isRefreshing: Boolean get() = loading
    /**
     * The default treats no user as a moderator.
     */
    open val roles: ChannelRoles get() = ChannelRoles { false }
}

/** Who moderates the room, as the room screen asks it (session.roles.isModerator). */
fun interface ChannelRoles {
    fun isModerator(userId: Int): Boolean
}
